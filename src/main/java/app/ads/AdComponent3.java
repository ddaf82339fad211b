/*
 * Builds the dependency graph for one ad context and hands out the objects it wires. The
 * constructor creates every provider in a fixed order, combining the parent component's shared
 * providers with this ad's context and callbacks. Each factory receives providers assigned
 * earlier, so moving a step above the providers it reads would pass a null field. Listener
 * providers are grouped into SetProvider instances, which take a list of single-listener providers
 * and a list of set providers; those sets feed the emitters and sources. The overridden methods
 * call get() on these providers to return handlers, sources, info objects and loaders.
 */
package app.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Only parent, context and callbacks are final. The other public fields are assigned by the
 * constructor but could be replaced by outside code afterwards.
 */
public final class AdComponent3 extends AdComponentBase {
    /**
     * Parent component supplying shared providers (context, executors, option providers, metrics,
     * event bus, clock). It also supplies the app-level listener sets that are merged into this
     * component's sets.
     */
    public final AppComponent parent;
    public final AdContext context;
    public final AdCallbacks callbacks;
    /**
     * Binding of the ad context, passed as the context input to many factories: JSON, response,
     * media state, request controller, loaders, trackers and emitters.
     */
    public InstanceBindings contextHolder;
    public DependencyProvider viewStateProvider;
    public DependencyProvider<ListenerPair<RewardListener>> rewardListenerProvider;
    public DependencyProvider<SdkConfig> sdkConfigProvider;
    public DependencyProvider<JSONObject> jsonProvider;
    public DependencyProvider<AdResponse> responseProvider;
    public DependencyProvider<ParsedResponse> parsedResponseProvider;
    public DependencyProvider<ResponseValidator> responseValidatorProvider;
    /**
     * Ad state built from the config, parsed response and validator. Together with jsonProvider it
     * seeds the reward, interstitial, web and ad-state listener set factories, and it is also
     * passed to the banner source.
     */
    public DependencyProvider<AdState> adProvider;
    public DependencyProvider<Set<ListenerPair<RewardListener>>> rewardListenerSetProvider;
    public CallbacksBinding callbacksBinding;
    public Dispatcher dispatcher;
    /**
     * Pairs a new SessionModule with the callbacks dispatcher and is one of the two individual
     * entries of the reward listener set.
     */
    public WeakAutoCloseable lifecycleHub;
    public SetProvider rewardListenerSet;
    public DependencyProvider<RewardHandler> rewardHandlerProvider;
    /**
     * One registry provider from a default, shared by the request, registry-interstitial,
     * impression, registry-source, web and load listener factories, and by createAdLoader.
     */
    public DependencyProvider<ListenerRegistry> listenerRegistryProvider;
    public DependencyProvider<ListenerPair<RequestListener>> requestListenerProvider;
    public RequestInfoBinding requestInfoBinding;
    public ContextBinding contextBinding;
    public DependencyProvider<MediaState> mediaStateProvider;
    public InstanceBindings callbacksHolder;
    /**
     * The request controller is reused through five wrappers (request binding, interstitial
     * bridge, source adapter, click adapter, load relay). As a result it appears in the request,
     * interstitial, source, click and load listener sets.
     */
    public DependencyProvider<RequestController> requestControllerProvider;
    public ListenerBinding controllerRequestBinding;
    public DependencyProvider<PrimaryLoader> primaryLoaderProvider;
    public DependencyProvider<SecondaryLoader> secondaryLoaderProvider;
    public DependencyProvider<ListenerPair<InterstitialListener>> loaderInterstitialListenerProvider;
    public DependencyProvider<ListenerPair<InterstitialListener>> registryInterstitialListenerProvider;
    public DependencyProvider<ListenerPair<ImpressionListener>> impressionListenerProvider;
    public SetProvider impressionListenerSet;
    public DependencyProvider<ImpressionEmitter> impressionEmitterProvider;
    public ImpressionAdapter impressionAdapter;
    public ListenerBridge controllerInterstitialBridge;
    public DependencyProvider<Set<ListenerPair<InterstitialListener>>> interstitialListenerSetProvider;
    public SetProvider interstitialListenerSet;
    public DependencyProvider<InterstitialSource> interstitialSourceProvider;
    /**
     * Read by the tracker adapter, the visibility relay, the load adapter and createAdLoader, so
     * these paths all go through this one tracker provider.
     */
    public DependencyProvider<InterstitialTracker> interstitialTrackerProvider;
    public TrackerAdapter trackerAdapter;
    public RequestTrackerModule requestTrackerModule;
    public CallbacksAdapter callbacksAdapter;
    public DependencyProvider<RequestTracker> requestTrackerProvider;
    public ListenerLink requestTrackerLink;
    public SetProvider requestListenerSet;
    public DependencyProvider<RequestHandler> requestHandlerProvider;
    public DependencyProvider<ListenerPair<SourceListener>> loaderSourceListenerProvider;
    public DependencyProvider<ListenerPair<SourceListener>> registrySourceListenerProvider;
    public ListenerAdapter controllerSourceAdapter;
    public SetProvider sourceListenerSet;
    public DependencyProvider<ListenerSource> listenerSourceProvider;
    public DependencyProvider<StorageMonitor> storageMonitorProvider;
    public StorageAdapter storageAdapter;
    public SetProvider storageListenerSet;
    public DependencyProvider<StorageSource> storageSourceProvider;
    public DependencyProvider<ListenerPair<ClickListener>> clickListenerProvider;
    public ClickAdapter controllerClickAdapter;
    /**
     * Shared by two wrappers: trackerClickBinding in the click listener set and
     * clickTrackerAdapter in the web listener set.
     */
    public DependencyProvider<ClickTracker> clickTrackerProvider;
    public ListenerBinding trackerClickBinding;
    public ClickReporter clickReporter;
    public SetProvider clickListenerSet;
    public DependencyProvider<ClickEmitter> clickEmitterProvider;
    public DependencyProvider<RequestForwarder> requestForwarderProvider;
    public ForwarderAdapter forwarderAdapter;
    public DependencyProvider<ListenerPair<events.WebListener>> webListenerProvider;
    public DependencyProvider<Set<ListenerPair<events.WebListener>>> webListenerSetProvider;
    public ClickTrackerAdapter clickTrackerAdapter;
    public SetProvider webListenerSet;
    public DependencyProvider<WebSource> webSourceProvider;
    public SetProvider appEventListenerSet;
    public DependencyProvider<AppEventEmitter> appEventEmitterProvider;
    public DependencyProvider<ListenerPair<VisibilityListener>> visibilityListenerProvider;
    public ListenerRelay trackerVisibilityRelay;
    public SetProvider visibilityListenerSet;
    public DependencyProvider<VisibilityEmitter> visibilityEmitterProvider;
    public DependencyProvider<ListenerPair<LoadListener>> loadListenerProvider;
    public ListenerRelay controllerLoadRelay;
    public ListenerAdapter trackerLoadAdapter;
    public SetProvider loadListenerSet;
    public ListenerBindings loadListenerBindings;
    public DependencyProvider<ListenerPair<LoadStateListener>> loadStateListenerProvider;
    public SetProvider loadStateListenerSet;
    public DependencyProvider<LoadEmitter> loadEmitterProvider;
    public DependencyProvider<RewardTracker> rewardTrackerProvider;
    public SourceAdapters rewardTrackerAdapter;
    public SetProvider rewardTrackerSet;
    public DependencyProvider<RewardEmitter> rewardEmitterProvider;
    public DependencyProvider<PingSource> pingSourceProvider;
    public DependencyProvider<RequestTimeout> requestTimeoutProvider;
    public ListenerBridge timeoutBridge;
    public SetProvider timeoutSet;
    public DependencyProvider<CookieSource> cookieSourceProvider;
    public DependencyProvider<Set<ListenerPair<AdStateListener>>> adStateListenerSetProvider;
    public SetProvider adStateListenerSet;
    public DependencyProvider<AdStateEmitter> adStateEmitterProvider;
    public DependencyProvider<ContextInfo> contextInfoProvider;
    public DependencyProvider<services.SignalCollector> signalCollectorProvider;
    public ScrollAdapter scrollAdapter;
    public SetProvider scrollListenerSet;
    public DependencyProvider<ScrollEmitter> scrollEmitterProvider;
    public DependencyProvider<BannerSource> bannerSourceProvider;
    public DependencyProvider<InterstitialInfo> interstitialInfoProvider;

    /**
     * Wires the graph in dependency order. Context and callbacks are stored and also wrapped in
     * several bindings for the per-ad factories. The three module objects created here are locals,
     * so only the factories that receive them keep a reference.
     */
    public AdComponent3(AppComponent parent, AdContext context, AdCallbacks callbacks) {
        super();
        this.parent = parent;
        // Shared by the reward listener, click listener and forwarder adapter factories.
        ListenerModule listenerModule = new ListenerModule();
        SessionModule sessionModule = new SessionModule();
        this.context = context;
        this.callbacks = callbacks;
        events.SignalModule signalModule = new events.SignalModule();
        // The context binding is created first because many later factories take it.
        InstanceBindings contextInstance = this.contextHolder = InstanceBindings.ofContext(context);
        // viewStateProvider is assigned inside this expression and read again by the click
        // listener factory, so this step must stay before that one.
        this.rewardListenerProvider = Singletons.of(RewardListenerFactory.create(listenerModule, this.viewStateProvider = Singletons.of(ViewStateFactory.create(parent.contextProvider, contextInstance, parent.sharedModule.viewSettingsProvider))));
        this.sdkConfigProvider = Singletons.of(InstanceBindings.sdkConfigFactory(parent.sharedModule.sdkConfigSource));
        // JSON derived from the context binding, later paired with ad state to build several
        // listener set factories.
        DependencyProvider jsonSource = this.jsonProvider = Singletons.of(ListenerBindings.jsonFactory(this.contextHolder));
        InstanceBindings holder = this.contextHolder;
        InstanceBindings appInstance = parent.sharedModule.appInstance;
        ForwardingModule forwardingModule = parent.forwardingModule;
        // The response factory takes the context binding, the shared app instance, the JSON
        // provider and the parent's forwarding module. The parsed response and the validator built
        // next both read this provider.
        DependencyProvider responseSource = this.responseProvider = Singletons.of(new ResponseFactory(holder, appInstance, jsonSource, forwardingModule));
        this.parsedResponseProvider = Singletons.of(ParsedResponseFactory.create(parent.appContext, responseSource));
        DependencyProvider<AdResponse> response = this.responseProvider;
        DependencyProvider<SdkConfig> sdkConfig = this.sdkConfigProvider;
        // The validator depends on both the raw response and the SDK config, so both must already
        // be assigned.
        DependencyProvider validatorSource = this.responseValidatorProvider = Singletons.of(new ResponseValidatorFactory(response, sdkConfig));
        DependencyProvider<SdkConfig> config = this.sdkConfigProvider;
        DependencyProvider<ParsedResponse> parsedResponse = this.parsedResponseProvider;
        SharedModule sharedModule = parent.sharedModule;
        // Ad state combines config, parsed response, the shared executor, the validator and state
        // options, and so must follow all of those assignments.
        DependencyProvider adStateSource = this.adProvider = Singletons.of(AdStateFactory.create(config, parsedResponse, sharedModule.executorProvider, validatorSource, sharedModule.stateOptionsProvider));
        // The mapper captured here is used only later, by the web listener set factory.
        ListenerMapper webListenerMapper = DefaultMappers.webListenerMapper;
        DependencyProvider<JSONObject> json = this.jsonProvider;
        // The ad-state-derived reward listener set becomes the third collection entry of the
        // reward set.
        this.rewardListenerSetProvider = Singletons.of(new RewardListenerSetFactory(adStateSource, json));
        // The callbacks binding is also used later by the click tracker factory. The dispatcher
        // built from it goes into lifecycleHub.
        Dispatcher sessionDispatcher = this.dispatcher = Dispatcher.create(this.callbacksBinding = CallbacksBinding.ofCallbacks(callbacks));
        this.lifecycleHub = new WeakAutoCloseable(sessionModule, sessionDispatcher);
        int defaultSize = SetProvider.defaultSize;
        // Reward set inputs are two individual providers (this component's reward listener and
        // lifecycleHub) and three set providers (two from the parent plus the ad-state-derived
        // set). The list capacities match these counts.
        List rewardIndividual = new ArrayList<>(2);
        List rewardCollections = new ArrayList<>(3);
        rewardCollections.add(parent.rewardListeners);
        rewardCollections.add(parent.extraRewardListeners);
        rewardIndividual.add(this.rewardListenerProvider);
        rewardCollections.add(this.rewardListenerSetProvider);
        rewardIndividual.add(this.lifecycleHub);
        // The reward handler is built on the finished reward set. The reward tracker and the
        // banner source depend on it, getRewardHandler returns it, and createAdLoader uses it.
        this.rewardHandlerProvider = Singletons.of(RewardFactories.rewardHandlerFactory(this.rewardListenerSet = new SetProvider<>(rewardIndividual, rewardCollections, null)));
        // The registry provider is assigned inside this call, making the request listener its
        // first consumer.
        this.requestListenerProvider = Singletons.of(RequestFactories.requestListenerFactory(this.listenerRegistryProvider = Singletons.of(defaults.DefaultProviders.listenerRegistry), parent.sharedModule.executorProvider));
        this.requestInfoBinding = RequestInfoBinding.ofContext(context);
        ContextBinding binding = this.contextBinding = ContextBinding.ofContext(context);
        SharedModule sharedForMedia = parent.sharedModule;
        // Media state needs both the context holder and contextBinding, which is a separate
        // binding of the same context.
        this.mediaStateProvider = Singletons.of(MediaStateFactory.create(sharedForMedia.loaderOptionsProvider, sharedForMedia.mediaOptionsProvider, this.contextHolder, binding));
        InstanceBindings callbacksInstance = this.callbacksHolder = InstanceBindings.ofCallbacks(callbacks);
        AppContextHolder appContext = parent.appContext;
        SharedModule sharedForRequests = parent.sharedModule;
        // The request controller takes ten inputs, including the media state just built and the
        // callbacks binding, so it must come after both.
        DependencyProvider controllerSource = this.requestControllerProvider = Singletons.of(RequestControllerFactory.create(appContext, sharedForRequests.uiOptionsProvider, this.requestInfoBinding, this.contextHolder, parent.requestSettingsProvider, this.mediaStateProvider, callbacksInstance, sharedForRequests.requestOptionsProvider, parent.requestConfigProvider, sharedForRequests.requestFlagsProvider));
        this.controllerRequestBinding = new ListenerBinding(controllerSource);
        AppContextHolder appContextForPrimary = parent.appContext;
        SharedModule sharedForPrimary = parent.sharedModule;
        this.primaryLoaderProvider = Singletons.of(PrimaryLoaderFactory.create(appContextForPrimary, sharedForPrimary.loaderConfigProvider, sharedForPrimary.nativeOptionsProvider, this.requestInfoBinding, this.contextHolder, sharedForPrimary.loaderOptionsProvider));
        AppContextHolder appContextForSecondary = parent.appContext;
        SharedModule sharedForSecondary = parent.sharedModule;
        DependencyProvider secondaryLoaderSource = this.secondaryLoaderProvider = Singletons.of(SecondaryLoaderFactory.create(appContextForSecondary, sharedForSecondary.loaderConfigProvider, this.requestInfoBinding, this.contextHolder, sharedForSecondary.loaderOptionsProvider, sharedForSecondary.networkOptionsProvider, parent.loaderSettingsProvider));
        // Combines the primary and secondary loaders into one interstitial listener. The source,
        // visibility and load-state listener factories later take the same pair.
        this.loaderInterstitialListenerProvider = Singletons.of(LoaderInterstitialListenerFactory.create(this.primaryLoaderProvider, secondaryLoaderSource));
        this.registryInterstitialListenerProvider = Singletons.of(RegistryInterstitialListenerFactory.create(this.listenerRegistryProvider, parent.sharedModule.executorProvider));
        this.impressionListenerProvider = Singletons.of(ImpressionListenerFactory.create(this.listenerRegistryProvider, parent.sharedModule.executorProvider));
        ArrayList impressionIndividual = new ArrayList<>(1);
        ArrayList impressionCollections = new ArrayList<>(1);
        impressionCollections.add(parent.impressionListeners);
        // Impression chain: the parent impression sets and the registry-backed listener go through
        // SetProviders.combine into an emitter. The emitter is then wrapped as an adapter that
        // joins the interstitial listeners.
        this.impressionAdapter = ImpressionAdapter.ofEmitter(this.impressionEmitterProvider = Singletons.of(ImpressionEmitterFactory.create(this.impressionListenerSet = SetProviders.combine(impressionIndividual, this.impressionListenerProvider, impressionIndividual, impressionCollections, null), this.contextHolder)));
        this.controllerInterstitialBridge = ListenerBridge.ofController(this.requestControllerProvider);
        DependencyProvider<AdState> adState = this.adProvider;
        DependencyProvider<JSONObject> jsonForInterstitial = this.jsonProvider;
        this.interstitialListenerSetProvider = Singletons.of(new InterstitialListenerSetFactory(adState, jsonForInterstitial));
        // Interstitial individual inputs total six: two parent listeners, the loader and registry
        // listeners, the impression adapter and the controller bridge. The two parent set
        // providers go in the collections list. The ad-state-derived set provider is passed to
        // combine as a separate argument.
        ArrayList interstitialIndividual = new ArrayList<>(6);
        ArrayList interstitialCollections = new ArrayList<>(3);
        interstitialIndividual.add(parent.interstitialListener);
        interstitialIndividual.add(parent.extraInterstitialListener);
        interstitialCollections.add(parent.interstitialListeners);
        interstitialCollections.add(parent.extraInterstitialListeners);
        interstitialIndividual.add(this.loaderInterstitialListenerProvider);
        interstitialIndividual.add(this.registryInterstitialListenerProvider);
        interstitialIndividual.add(this.impressionAdapter);
        interstitialIndividual.add(this.controllerInterstitialBridge);
        // One nested expression builds the interstitial set, source, tracker and tracker adapter,
        // assigning four fields along the way. The adapter is then added to the request listeners,
        // so this step must precede the request set.
        this.trackerAdapter = TrackerAdapter.ofCallbacks(callbacks, this.interstitialTrackerProvider = Singletons.of(InterstitialTrackerFactory.create(this.interstitialSourceProvider = Singletons.of(SourceFactories.interstitialSourceFactory(this.interstitialListenerSet = SetProviders.combine(interstitialCollections, this.interstitialListenerSetProvider, interstitialIndividual, interstitialCollections, null))), this.contextHolder, parent.sharedModule.uiOptionsProvider)));
        AppContextHolder appContextForTracker = parent.appContext;
        ExecutionModule executionModule = parent.executionModule;
        // Tracker module built from the parent's app context and execution module, then passed to
        // the request tracker factory.
        this.requestTrackerModule = new RequestTrackerModule(appContextForTracker, executionModule);
        CallbacksAdapter adapter = this.callbacksAdapter = CallbacksAdapter.ofCallbacks(callbacks);
        // The request tracker also receives callbacksAdapter and the parent clock. It is linked to
        // the callbacks here for the request set and is used again in createAdLoader.
        this.requestTrackerLink = ListenerLink.ofCallbacks(callbacks, this.requestTrackerProvider = Singletons.of(RequestTrackerFactory.create(this.requestTrackerModule, parent.appContext, parent.sharedModule.trackingOptionsProvider, adapter, parent.clockProvider)));
        // Request set has five individual providers (two parent listeners, the registry listener,
        // the controller binding, the tracker link). It also has three set providers: two parent
        // sets and the interstitial tracker adapter.
        List requestIndividual = new ArrayList<>(5);
        List requestCollections = new ArrayList<>(3);
        requestIndividual.add(parent.requestListener);
        requestCollections.add(parent.requestListeners);
        requestCollections.add(parent.extraRequestListeners);
        requestIndividual.add(parent.extraRequestListener);
        requestIndividual.add(this.requestListenerProvider);
        requestIndividual.add(this.controllerRequestBinding);
        requestCollections.add(this.trackerAdapter);
        requestIndividual.add(this.requestTrackerLink);
        // The request handler feeds the request forwarder, the request timeout, the banner source
        // and every info object, so it is assigned before all of them.
        this.requestHandlerProvider = Singletons.of(HandlerFactories.requestHandlerFactory(this.requestListenerSet = new SetProvider<>(requestIndividual, requestCollections, null)));
        this.loaderSourceListenerProvider = Singletons.of(LoaderSourceListenerFactory.create(this.primaryLoaderProvider, this.secondaryLoaderProvider));
        this.registrySourceListenerProvider = Singletons.of(RegistrySourceListenerFactory.create(this.listenerRegistryProvider, parent.sharedModule.executorProvider));
        DependencyProvider<RequestController> controller = this.requestControllerProvider;
        this.controllerSourceAdapter = new ListenerAdapter(controller);
        List sourceIndividual = new ArrayList<>(5);
        List sourceCollections = new ArrayList<>(2);
        sourceIndividual.add(parent.sourceListener);
        sourceIndividual.add(parent.extraSourceListener);
        sourceCollections.add(parent.sourceListeners);
        sourceCollections.add(parent.extraSourceListeners);
        sourceIndividual.add(this.loaderSourceListenerProvider);
        sourceIndividual.add(this.registrySourceListenerProvider);
        sourceIndividual.add(this.controllerSourceAdapter);
        // Source set: two parent listeners, the loader and registry source listeners and the
        // controller adapter as individuals, plus two parent sets. The resulting listener source
        // is read by the banner source and the info objects.
        this.listenerSourceProvider = Singletons.of(SourceAdapters.listenerSourceFactory(this.sourceListenerSet = new SetProvider<>(sourceIndividual, sourceCollections, null)));
        // Storage monitor built from the context binding and media options, then wrapped as an
        // adapter. The parent's storage listener set is added as the set's only collection.
        this.storageAdapter = StorageAdapter.ofMonitor(this.storageMonitorProvider = Singletons.of(StorageMonitorFactory.create(this.contextHolder, parent.sharedModule.mediaOptionsProvider)));
        List storageIndividual = new ArrayList<>(1);
        List storageCollections = new ArrayList<>(1);
        storageCollections.add(parent.storageListeners);
        storageIndividual.add(this.storageAdapter);
        this.storageSourceProvider = Singletons.of(HandlerFactories.storageSourceFactory(this.storageListenerSet = new SetProvider<>(storageIndividual, storageCollections, null)));
        // Reuses viewStateProvider and listenerModule from the reward listener setup.
        this.clickListenerProvider = Singletons.of(ClickListenerFactory.create(listenerModule, this.viewStateProvider));
        this.controllerClickAdapter = ClickAdapter.ofController(this.requestControllerProvider);
        // The click tracker needs callbacksBinding, created together with the dispatcher earlier.
        this.trackerClickBinding = ListenerBinding.ofCallbacks(callbacks, this.clickTrackerProvider = Singletons.of(ClickTrackerFactory.create(parent.appContext, this.callbacksBinding, this.contextHolder, parent.sharedModule.appInstance, parent.clockProvider)));
        DependencyProvider<Context> contextSource = parent.contextProvider;
        InstanceBindings appInstanceForClicks = parent.sharedModule.appInstance;
        InstanceBindings contextForClicks = this.contextHolder;
        ExecutionModule executionForClicks = parent.executionModule;
        // The reporter holds the parent context provider, app instance, context binding and
        // execution module. It is added as the last individual click listener.
        this.clickReporter = new ClickReporter(contextSource, appInstanceForClicks, contextForClicks, executionForClicks);
        // Click set inputs are eight individual providers (four parent click listeners and four
        // built here) and three parent set providers. The capacities equal these counts.
        List clickIndividual = new ArrayList<>(8);
        List clickCollections = new ArrayList<>(3);
        clickIndividual.add(parent.clickListener);
        clickIndividual.add(parent.adClickListener);
        clickIndividual.add(parent.nativeClickListener);
        clickCollections.add(parent.clickListeners);
        clickCollections.add(parent.adClickListeners);
        clickCollections.add(parent.nativeClickListeners);
        clickIndividual.add(parent.bannerClickListener);
        clickIndividual.add(this.clickListenerProvider);
        clickIndividual.add(this.controllerClickAdapter);
        clickIndividual.add(this.trackerClickBinding);
        clickIndividual.add(this.clickReporter);
        this.clickEmitterProvider = Singletons.of(ClickEmitterFactory.create(this.clickListenerSet = new SetProvider<>(clickIndividual, clickCollections, null)));
        // The forwarder wraps the request handler, so it needs requestHandlerProvider to be
        // assigned already. Its adapter joins the web listener set.
        this.forwarderAdapter = ForwarderAdapter.create(listenerModule, this.requestForwarderProvider = Singletons.of(ForwardingModule.requestForwarderFactory(this.requestHandlerProvider)));
        this.webListenerProvider = Singletons.of(WebFactories.webListenerFactory(this.listenerRegistryProvider, parent.sharedModule.executorProvider));
        DependencyProvider<AdState> adStateForWeb = this.adProvider;
        DependencyProvider<JSONObject> jsonForWeb = this.jsonProvider;
        // Uses the mapper captured near the top together with ad state and JSON.
        this.webListenerSetProvider = Singletons.of(new WebListenerSetFactory(adStateForWeb, webListenerMapper, jsonForWeb, 0));
        // Second wrapper around the same click tracker, this time for the web listener set.
        this.clickTrackerAdapter = ClickTrackerAdapter.ofCallbacks(callbacks, this.clickTrackerProvider);
        List webIndividual = new ArrayList<>(3);
        List webCollections = new ArrayList<>(2);
        webCollections.add(parent.webListeners);
        webIndividual.add(this.forwarderAdapter);
        webIndividual.add(this.webListenerProvider);
        webCollections.add(this.webListenerSetProvider);
        webIndividual.add(this.clickTrackerAdapter);
        // Web set has three individuals (forwarder adapter, registry web listener, click tracker
        // adapter) and two collections (parent web listeners, ad-state-derived set). The web
        // source feeds the ping source, the banner source and the info objects.
        this.webSourceProvider = Singletons.of(WebSourceFactory.create(this.webListenerSet = new SetProvider<>(webIndividual, webCollections, null)));
        // App events come only from the parent's set, so the individual list is empty and
        // immutable.
        List appEventIndividual = Collections.emptyList();
        List appEventCollections = new ArrayList<>(1);
        appEventCollections.add(parent.appEventListeners);
        SetProvider appEvents = this.appEventListenerSet = new SetProvider<>(appEventIndividual, appEventCollections, null);
        this.appEventEmitterProvider = Singletons.of(new AppEventEmitterFactory(appEvents));
        DependencyProvider<PrimaryLoader> primaryLoader = this.primaryLoaderProvider;
        DependencyProvider<SecondaryLoader> secondaryLoader = this.secondaryLoaderProvider;
        // Visibility listener built from the two loaders. Its set also takes a relay around the
        // interstitial tracker as a collection.
        this.visibilityListenerProvider = Singletons.of(new VisibilityListenerFactory(primaryLoader, secondaryLoader));
        DependencyProvider<InterstitialTracker> trackerForVisibility = this.interstitialTrackerProvider;
        this.trackerVisibilityRelay = new ListenerRelay(callbacks, trackerForVisibility);
        List visibilityIndividual = new ArrayList<>(1);
        List visibilityCollections = new ArrayList<>(1);
        visibilityIndividual.add(this.visibilityListenerProvider);
        visibilityCollections.add(this.trackerVisibilityRelay);
        this.visibilityEmitterProvider = Singletons.of(SourceFactories.visibilityEmitterFactory(this.visibilityListenerSet = new SetProvider<>(visibilityIndividual, visibilityCollections, null)));
        this.loadListenerProvider = Singletons.of(LoadListenerFactory.create(this.listenerRegistryProvider, parent.sharedModule.executorProvider));
        this.controllerLoadRelay = ListenerRelay.ofController(this.requestControllerProvider);
        DependencyProvider<InterstitialTracker> trackerForLoad = this.interstitialTrackerProvider;
        // Load set: the registry listener and controller relay as individuals, and the parent load
        // listeners and this tracker adapter as collections.
        this.trackerLoadAdapter = new ListenerAdapter(callbacks, trackerForLoad);
        List loadIndividual = new ArrayList<>(2);
        List loadCollections = new ArrayList<>(2);
        loadCollections.add(parent.loadListeners);
        loadIndividual.add(this.loadListenerProvider);
        loadIndividual.add(this.controllerLoadRelay);
        loadCollections.add(this.trackerLoadAdapter);
        // The load bindings wrap the load set and are passed to the load emitter together with the
        // load-state set.
        this.loadListenerBindings = ListenerBindings.ofLoadListeners(this.loadListenerSet = new SetProvider<>(loadIndividual, loadCollections, null));
        this.loadStateListenerProvider = Singletons.of(LoadStateListenerFactory.create(this.primaryLoaderProvider, this.secondaryLoaderProvider));
        List loadStateIndividual = new ArrayList<>(1);
        List loadStateCollections = Collections.emptyList();
        loadStateIndividual.add(this.loadStateListenerProvider);
        // The load-state set has a single member, the listener built from the two loaders, and no
        // set providers.
        SetProvider loadStates = this.loadStateListenerSet = new SetProvider<>(loadStateIndividual, loadStateCollections, null);
        this.loadEmitterProvider = Singletons.of(LoadEmitterFactory.create(this.loadListenerBindings, loadStates));
        // The reward tracker wraps the reward handler. Its adapter is the only collection of the
        // reward tracker set, which produces the reward emitter.
        this.rewardTrackerAdapter = SourceAdapters.ofRewardTracker(this.rewardTrackerProvider = Singletons.of(RewardTrackerFactory.create(this.rewardHandlerProvider)));
        List rewardTrackerIndividual = Collections.emptyList();
        List rewardTrackerCollections = new ArrayList<>(1);
        rewardTrackerCollections.add(this.rewardTrackerAdapter);
        DependencyProvider rewardEmitterSource = this.rewardEmitterProvider = Singletons.of(RewardFactories.rewardEmitterFactory(this.rewardTrackerSet = new SetProvider<>(rewardTrackerIndividual, rewardTrackerCollections, null)));
        // The ping source joins the web source with the reward emitter, so both chains must be
        // complete before this step.
        this.pingSourceProvider = Singletons.of(WebFactories.pingSourceFactory(this.webSourceProvider, rewardEmitterSource));
        DependencyProvider<RequestHandler> requestHandler = this.requestHandlerProvider;
        InstanceBindings contextForTimeout = this.contextHolder;
        // The request timeout is built on the request handler and the context binding. Its bridge
        // to the callbacks is the only member of the timeout set.
        DependencyProvider timeoutSource = this.requestTimeoutProvider = Singletons.of(new RequestFactories(requestHandler, contextForTimeout, 1));
        this.timeoutBridge = new ListenerBridge(callbacks, timeoutSource);
        List timeoutIndividual = new ArrayList<>(1);
        List timeoutCollections = Collections.emptyList();
        timeoutIndividual.add(this.timeoutBridge);
        SetProvider timeouts = this.timeoutSet = new SetProvider<>(timeoutIndividual, timeoutCollections, null);
        // The cookie source reads only the timeout set, so it depends on the request handler
        // through the timeout bridge.
        this.cookieSourceProvider = Singletons.of(new CookieSourceFactory(timeouts, 1));
        // Ad-state listener set: parent listeners plus the set derived from ad state and JSON,
        // with no individual providers. The emitter also takes the parent context provider and the
        // context binding.
        this.adStateListenerSetProvider = Singletons.of(AdStateListenerSetFactory.create(this.adProvider, this.jsonProvider));
        List adStateIndividual = Collections.emptyList();
        List adStateCollections = new ArrayList<>(2);
        adStateCollections.add(parent.adStateListeners);
        adStateCollections.add(this.adStateListenerSetProvider);
        SetProvider adStates = this.adStateListenerSet = new SetProvider<>(adStateIndividual, adStateCollections, null);
        this.adStateEmitterProvider = Singletons.of(AdStateEmitterFactory.create(parent.contextProvider, adStates, this.contextHolder));
        DependencyProvider<Context> contextForInfo = parent.contextProvider;
        SharedModule sharedForInfo = parent.sharedModule;
        InstanceBindings appInstanceForInfo = sharedForInfo.appInstance;
        InstanceBindings contextHolderForInfo = this.contextHolder;
        DeviceModule deviceModule = sharedForInfo.deviceModule;
        // Context info uses the device module from the shared module. The signal collector built
        // next takes this provider and the local signalModule.
        DependencyProvider contextInfoSource = this.contextInfoProvider = Singletons.of(new ContextInfoFactory(contextForInfo, appInstanceForInfo, contextHolderForInfo, deviceModule));
        this.signalCollectorProvider = Singletons.of(ListenerLink.signalCollectorFactory(signalModule, parent.contextProvider, contextInfoSource));
        DependencyProvider<Executor> executor = parent.sharedModule.executorProvider;
        // The scroll adapter pairs the callbacks with the shared executor and is the only
        // individual member of the scroll set.
        this.scrollAdapter = new ScrollAdapter(callbacks, executor);
        List scrollIndividual = new ArrayList<>(1);
        List scrollCollections = new ArrayList<>(1);
        scrollCollections.add(parent.scrollListeners);
        scrollIndividual.add(this.scrollAdapter);
        DependencyProvider scrollEmitterSource;
        // scrollEmitterSource holds the same provider so it can be passed to the banner source.
        this.scrollEmitterProvider = scrollEmitterSource = Singletons.of(ListenerBindings.scrollEmitterFactory(this.scrollListenerSet = new SetProvider<>(scrollIndividual, scrollCollections, null)));
        DependencyProvider<ListenerSource> listenerSource = this.listenerSourceProvider;
        DependencyProvider<RequestHandler> requestHandlerForBanner = this.requestHandlerProvider;
        DependencyProvider<AdEventBus> eventBus = parent.eventBusProvider;
        DependencyProvider<WebSource> webSource = this.webSourceProvider;
        DependencyProvider<MetricsReporter> metrics = parent.metricsProvider;
        SharedModule sharedForBanner = parent.sharedModule;
        // The banner source takes seventeen providers. They cover the listener source, request
        // handler, web source, ad state and its emitter, signals, reward handler, context info,
        // scroll emitter and the shared option providers, so it is built near the end.
        this.bannerSourceProvider = Singletons.of(BannerSourceFactory.create(listenerSource, requestHandlerForBanner, eventBus, webSource, metrics, sharedForBanner.executorProvider, this.adStateEmitterProvider, this.adProvider, this.signalCollectorProvider, this.rewardHandlerProvider, this.contextInfoProvider, sharedForBanner.requestOptionsProvider, scrollEmitterSource, sharedForBanner.loaderOptionsProvider, sharedForBanner.mediaOptionsProvider, sharedForBanner.nativeOptionsProvider, sharedForBanner.networkOptionsProvider));
        DependencyProvider<ListenerSource> listenerSourceForInfo = this.listenerSourceProvider;
        DependencyProvider<InterstitialSource> interstitialSource = this.interstitialSourceProvider;
        DependencyProvider<RequestHandler> requestHandlerForInfo = this.requestHandlerProvider;
        DependencyProvider<ClickEmitter> clickEmitter = this.clickEmitterProvider;
        DependencyProvider<LoadEmitter> loadEmitter = this.loadEmitterProvider;
        DependencyProvider<MetricsReporter> metricsForInfo = parent.metricsProvider;
        DependencyProvider<AppEventEmitter> appEventEmitter = this.appEventEmitterProvider;
        DependencyProvider<WebSource> webSourceForInfo = this.webSourceProvider;
        DependencyProvider<CookieSource> cookieSource = this.cookieSourceProvider;
        DependencyProvider<VisibilityEmitter> visibilityEmitter = this.visibilityEmitterProvider;
        // Final provider. It reads ten earlier providers, including the cookie source and the
        // visibility emitter, in the same order as CookieSourceLite's constructor arguments.
        this.interstitialInfoProvider = Singletons.of(new InterstitialInfoFactory(listenerSourceForInfo, interstitialSource, requestHandlerForInfo, clickEmitter, loadEmitter, metricsForInfo, appEventEmitter, webSourceForInfo, cookieSource, visibilityEmitter));
    }

    /**
     * Each call constructs a new AdInfo from nine provider results. newAdInfoLite passes the same
     * nine in the same order.
     */
    @Override
    public final AdInfo newAdInfo() {
        return new AdInfo(this.listenerSourceProvider.get(), this.interstitialSourceProvider.get(), this.requestHandlerProvider.get(), this.clickEmitterProvider.get(), this.parent.metricsProvider.get(), this.webSourceProvider.get(), this.appEventEmitterProvider.get(), this.visibilityEmitterProvider.get(), this.loadEmitterProvider.get());
    }

    /**
     * Same arguments as newAdInfo; only the result type differs.
     */
    @Override
    public final AdInfoLite newAdInfoLite() {
        return new AdInfoLite(this.listenerSourceProvider.get(), this.interstitialSourceProvider.get(), this.requestHandlerProvider.get(), this.clickEmitterProvider.get(), this.parent.metricsProvider.get(), this.webSourceProvider.get(), this.appEventEmitterProvider.get(), this.visibilityEmitterProvider.get(), this.loadEmitterProvider.get());
    }

    /**
     * Builds a new loader on every call, mixing provider results with values read directly from
     * the context and callbacks. The two requireNonNull checks throw NullPointerException when the
     * callbacks yield null for the background worker or the tracker listener set.
     */
    @Override
    public final AdLoader createAdLoader() {
        // The descriptor is looked up from the same context three times: for the loader context,
        // the metadata and the loader itself.
        RequestInfo requestInfo = RequestInfoBinding.requestInfoOf(this.context);
        AdDescriptor descriptor = InstanceBindings.descriptorOf(this.context);
        RewardHandler rewardHandler = this.rewardHandlerProvider.get();
        ClickEmitter clickEmitter = this.clickEmitterProvider.get();
        VersionInfo versionInfo = this.parent.versionModule.versionInfo;
        AdDescriptor metadataDescriptor = InstanceBindings.descriptorOf(this.context);
        String adUnitId = AdUnitIds.adUnitIdOf(this.context);
        DeviceProperties deviceProperties = this.parent.devicePropertiesProvider.get();
        AdMetadata metadata = new AdMetadata(metadataDescriptor, adUnitId, deviceProperties);
        ListenerRegistry listenerRegistry = this.listenerRegistryProvider.get();
        LoaderContext loaderContext = new LoaderContext(requestInfo, descriptor, rewardHandler, clickEmitter, versionInfo, metadata, listenerRegistry);
        Context context = this.parent.contextProvider.get();
        CallbackModule callbackModule = this.callbacks;
        // These casts throw ClassCastException if the callbacks hold objects of other types.
        ContextSource contextSource = (ContextSource) callbackModule.contextSource;
        BackgroundWorker backgroundWorker = (BackgroundWorker) callbackModule.backgroundWorker;
        Objects.requireNonNull(backgroundWorker, "Cannot return null from a non-@Nullable @Provides method");
        // The frozen set collects every tracker listener the callbacks return, plus one entry
        // pairing the request tracker with the default executor.
        FrozenSetBuilder listenerBuilder = FrozenSet.builderWithCapacity(2);
        Set trackerListeners = this.callbacks.trackerListeners(this.interstitialTrackerProvider.get());
        Objects.requireNonNull(trackerListeners, "Cannot return null from a non-@Nullable @Provides method");
        listenerBuilder.addAll(trackerListeners);
        RequestTracker requestTracker = this.requestTrackerProvider.get();
        ListenerExecutor listenerExecutor = ListenerExecutors.defaultExecutor;
        listenerBuilder.add(new ListenerPair<>(requestTracker, listenerExecutor));
        FrozenSet listeners = listenerBuilder.build();
        ListenerSetHolder listenerSetHolder = new ListenerSetHolder(listeners);
        LoadEmitter loadEmitter = this.loadEmitterProvider.get();
        AdEventBus eventBus = this.parent.eventBusProvider.get();
        RequestForwarder requestForwarder = this.requestForwarderProvider.get();
        AdDescriptor loaderDescriptor = InstanceBindings.descriptorOf(this.context);
        AdCache adCache = this.parent.sharedModule.adCacheProvider.get();
        // Passes the context from the parent's provider, not the ad context held by this
        // component.
        return new AdLoader(loaderContext, context, contextSource, backgroundWorker, listenerSetHolder, loadEmitter, eventBus, requestForwarder, loaderDescriptor, adCache);
    }

    /**
     * Returns ten provider results in the order InterstitialInfoFactory uses, which means the
     * cookie source is added compared with newAdInfo.
     */
    @Override
    public final CookieSourceLite getCookieSourceLite() {
        return new CookieSourceLite(this.listenerSourceProvider.get(), this.interstitialSourceProvider.get(), this.requestHandlerProvider.get(), this.clickEmitterProvider.get(), this.loadEmitterProvider.get(), this.parent.metricsProvider.get(), this.appEventEmitterProvider.get(), this.webSourceProvider.get(), this.cookieSourceProvider.get(),
                this.visibilityEmitterProvider.get());
    }

    /**
     * Each getter below returns the result of a single provider's get().
     */
    @Override
    public final RewardHandler getRewardHandler() {
        return this.rewardHandlerProvider.get();
    }

    @Override
    public final RequestHandler getRequestHandler() {
        return this.requestHandlerProvider.get();
    }

    @Override
    public final ListenerSource getListenerSource() {
        return this.listenerSourceProvider.get();
    }

    @Override
    public final InterstitialSource getInterstitialSource() {
        return this.interstitialSourceProvider.get();
    }

    @Override
    public final StorageSource getStorageSource() {
        return this.storageSourceProvider.get();
    }

    @Override
    public final BannerSource getBannerSource() {
        return this.bannerSourceProvider.get();
    }

    @Override
    public final PingSource getPingSource() {
        return this.pingSourceProvider.get();
    }

    @Override
    public final WebSource getWebSource() {
        return this.webSourceProvider.get();
    }

    @Override
    public final CookieSource getCookieSource() {
        return this.cookieSourceProvider.get();
    }

    /**
     * Returns whatever interstitialInfoProvider.get() yields instead of constructing a new object
     * here.
     */
    @Override
    public final InterstitialInfo createInterstitialInfo() {
        return this.interstitialInfoProvider.get();
    }
}
