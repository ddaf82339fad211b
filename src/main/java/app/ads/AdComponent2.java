/*
 * Builds the per-ad object graph. The constructor wires providers for configuration, signals,
 * requests, listeners and trackers, wraps most of them with CachedProvider.wrap, and stores them
 * in fields, so a provider built later can take an earlier one as input. Listener groups become
 * ProviderSet instances that mix single-entry providers with collection providers, drawn from the
 * shared AppComponent and from this ad's own providers. The getters return the stored providers'
 * results, while the create methods assemble new presenters, binders or bundles from those results
 * on each call. The getters read fields that the constructor assigns, so they depend on
 * construction having completed.
 */
package app.ads;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.zzbar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

/**
 * Overrides the AdComponentBase accessors. The many public provider and holder fields exist so
 * that the constructor can pass earlier results into later factories.
 */
public final class AdComponent2 extends AdComponentBase {

  public Provider<ListenerEntry<AdEventListener>> eventSourceProvider;
  public Provider<AdConfig> adConfigProvider;
  public Provider<JSONObject> jsonProvider;
  public Provider<AdFetcher> fetcherProvider;
  public Provider<AdParams> paramsProvider;
  public Provider<AdBundle> bundleProvider;
  public Provider<SignalCollector> signalProvider;
  public Provider<Set<ListenerEntry<AdEventListener>>> adSetProvider;
  public Provider<ListenerEntry<TokenListener>> tokenProvider;
  public Provider<AdEventSource> viewProvider;
  public Provider<ListenerExecutor> executorProvider;
  public Provider<OverlayConfig> overlayProvider;
  public Provider<AdRequest> requestProvider;
  public Provider<AdRenderer> rendererProvider;
  public Provider<AdSettings> settingsProvider;
  public Provider<AdConfiguration> configProvider;
  public Provider<ListenerEntry<SignalListener>> signalSetProvider;
  public Provider<ListenerEntry<SignalListener>> signalSetProvider2;
  public Provider<AdOverlay> overlayProvider2;
  public Provider<AdMetadata> metaProvider;
  public Provider<ListenerEntry<AdInteractionListener>> adProvider;
  public Provider<ListenerEntry<AdInteractionListener>> adProvider2;
  public Provider<ListenerEntry<AdTrackingListener>> trackerProvider;
  public Provider<AdClient> clientProvider;
  public Provider<Set<ListenerEntry<AdInteractionListener>>> adSetProvider2;
  public Provider<AdSignals> viewProvider2;
  public Provider<AdSessionState> sessionProvider;
  public Provider<AdSession> sessionProvider3;
  public Provider<ListenerEntry<AdEvent>> eventProvider;
  public Provider<AdEventBus> eventProvider2;
  public Provider<AdEventHub> eventProvider3;
  public Provider<ListenerEntry<AdLifecycleListener>> eventProvider4;
  public Provider<AdSurface> eventProvider5;
  public Provider<ListenerEntry<adclient.ClientListener>> eventProvider6;
  public Provider<AdStateProvider> adProvider3;
  public Provider<AdEventSink> eventProvider7;
  public Provider<ListenerEntry<AdImpressionListener>> eventProvider8;
  public Provider<SignalRecorder> signalProvider2;
  public Provider<ListenerEntry<SignalEventListener>> signalProvider3;
  public Provider<ListenerEntry<TokenEventListener>> tokenProvider2;
  public Provider<OverlayController> overlayProvider3;
  public Provider<SdkTask> sdkProvider;
  public Provider<Set<ListenerEntry<SdkEventListener>>> sdkSetProvider;
  public Provider<AdStateTracker> sdkProvider2;
  public Provider<SdkEnvironment> sdkProvider3;
  public Provider<adcommon.SdkClient> sdkProvider4;
  public Provider<ResourceInfo> resourceProvider;
  public Provider<AdTracker> resourceProvider2;
  /**
   * Parent component that supplies app-level providers, listener collections and the shared
   * options block, which the constructor feeds into nearly every factory here.
   */
  public final AppComponent appComponent;

  /**
   * Per-ad module. createAdRenderer requires its container, view and viewSpec to be non-null, and
   * createLifecycleListenerSet uses it to turn the built set into a LifecycleListenerSet.
   */
  public final AdModule adModule;

  /**
   * Read at construction for BaseConfig, TrackerFactory, AdFactory and ClientSettings, and read
   * again on every createAdRenderer and createLifecycleListenerSet call.
   */
  public final ClientInfo clientInfo;
  public BaseConfig baseConfig;
  public ModuleLoaderFactory loaderFactory;
  public TrackerFactory trackerFactory;
  public AdFactory adFactory;
  public ProviderSet adFactory2;
  public EventHolder eventHolder;
  public ProviderSet eventFactory;
  public MetadataHolder overlayHolder2;
  public SdkSettingsHolder sdkHolder3;
  public TokenHolder tokenHolder;
  public ModuleValue sdkHolder5;
  public ProviderSet rendererFactory;
  public MetadataMapper mapperHolder;
  public SdkHolder sdkHolder;
  public ModuleFlag sdkHolder6;
  public Provider contextProvider;
  public ProviderSet trackingFactory;
  public EventHolderFactory eventHolder2;
  public RequestObserver overlayHolder4;
  public RequestEventHolder eventRequestHolder;
  public ProviderSet trackingFactory2;
  public ProviderSet overlayFactory;
  public RequestHolderFactory requestHolder2;
  public SessionFactory sessionHolder;
  public ProviderSet tokenFactory;
  public ProviderSet navFactory;
  public ClientSettings sdkHolder2;
  public ViewParams viewParams;
  public ProviderSet providerFactory;
  public RequestHolder requestHolder;
  public ProviderSet sessionFactory;
  public ClientHolder clientHolder;
  public SessionHolderFactory sessionHolder2;
  public ProviderSet paramsFactory;
  public ProviderSet signalFactory;
  public ProviderSet resourceFactory;
  public SdkTaskFactory sdkHolder11;
  /**
   * Created empty and handed to AdViewBinderFactory before its real target exists; the constructor
   * sets its delegate afterwards, which breaks the cycle between the binder factory and the binder
   * provider.
   */
  public DelegateProvider sdkHolder7;
  public SdkTaskHolder sdkHolder12;
  public ProviderSet sdkFactory;
  public EventHubHolder sdkHolder10;
  public AdViewBinderFactory sdkHolder8;
  public SdkLoader sdkHolder4;
  public ViewContextHolder overlayHolder3;
  public ProviderSet sdkFactory2;
  public SignalHolderFactory signalHolder;
  public EventHolderFactory sdkHolder13;
  public BinderHolder sdkHolder9;
  public OverlayHolder overlayHolder;
  public EventDispatcher eventDispatcher;

  /**
   * Steps run in dependency order. Each factory receives fields assigned above it, so moving a
   * step earlier would pass a still-null field into that factory.
   */
  public AdComponent2(AppComponent appComponent, ClientInfo clientInfo, AdModule adModule) {
    super();
    this.appComponent = appComponent;
    // sourceModule is shared by the event source, the lifecycle provider and EventHolderFactory.
    // dispatcherModule goes only to EventDispatcher.
    SourceModule sourceModule = new SourceModule();
    DispatcherModule dispatcherModule = new DispatcherModule();
    this.adModule = adModule;
    this.clientInfo = clientInfo;

    // Used only when building sdkProvider4 near the end.
    adclient.ClientModule clientModule = new adclient.ClientModule();
    // Derived once from clientInfo and passed to most factories below.
    this.baseConfig = BaseConfig.fromClientInfo(clientInfo);
    // Wrapped once so that eventSourceProvider and eventProvider4 both receive this same provider
    // object.
    this.contextProvider =
        CachedProvider.wrap(
            ContextProviders.create(
                appComponent.appContextProvider, baseConfig, appComponent.shared.contextOptions));
    this.eventSourceProvider = CachedProvider.wrap(EventSources.create(sourceModule, contextProvider));
    this.adConfigProvider = CachedProvider.wrap(BaseConfig.adConfig(appComponent.shared.adConfigSource));
    this.jsonProvider = CachedProvider.wrap(TokenHolder.jsonFactory(baseConfig));
    this.fetcherProvider =
        CachedProvider.wrap(
            new FetcherFactory(
                baseConfig,
                appComponent.shared.defaultConfig,
                jsonProvider,
                Dependencies.defaultToken));
    this.paramsProvider = CachedProvider.wrap(ParamsFactory.create(appComponent.environment, fetcherProvider));
    this.bundleProvider = CachedProvider.wrap(new BundleFactory(fetcherProvider, adConfigProvider));
    this.signalProvider =
        CachedProvider.wrap(
            SignalCollectorFactory.create(
                adConfigProvider,
                paramsProvider,
                appComponent.shared.executorProvider,
                bundleProvider,
                appComponent.shared.signalOptions));
    // Captured here and reused later when eventHolder is built.
    ExecutorRegistry executorRegistry = SharedInstances.executorRegistry;
    this.adSetProvider = CachedProvider.wrap(new SignalSetFactory(signalProvider, jsonProvider));
    // loaderFactory feeds both sessionHolder here and metaProvider further down.
    this.loaderFactory = new ModuleLoaderFactory(adModule, 0);
    this.sessionHolder = SessionFactory.create(loaderFactory);
    this.eventDispatcher = new EventDispatcher(dispatcherModule, sessionHolder);
    // ProviderSet takes a list of single-entry providers and a list of collection providers. Here
    // there are 2 singles (eventSourceProvider, eventDispatcher) and 3 collections (the two app
    // listener sets plus adSetProvider), matching the presized capacities.
    List eventSourceProviders = new ArrayList<>(2);
    List eventSourceCollections = new ArrayList<>(3);
    eventSourceCollections.add(appComponent.appAdEventListeners);
    eventSourceCollections.add(appComponent.sharedAdEventListeners);
    eventSourceProviders.add(eventSourceProvider);
    eventSourceCollections.add(adSetProvider);
    eventSourceProviders.add(eventDispatcher);
    this.providerFactory = new ProviderSet<>(eventSourceProviders, eventSourceCollections, null);

    // The resulting provider backs getAdEventSource and is also passed to SdkLoader,
    // AdTrackerFactory and createAdRenderer.
    this.viewProvider = CachedProvider.wrap(EventSourceFactory.create(providerFactory));

    // Used by many listener factories below, paired with the shared executor provider.
    this.executorProvider = CachedProvider.wrap(adexec.ExecutorBindings.defaultProvider);

    this.tokenProvider =
        CachedProvider.wrap(TokenFactory.create(executorProvider, appComponent.shared.executorProvider));
    this.trackerFactory = TrackerFactory.create(clientInfo);
    this.adFactory = AdFactory.create(clientInfo);
    this.overlayProvider =
        CachedProvider.wrap(
            OverlayFactory.create(
                appComponent.shared.timeSource,
                appComponent.shared.sessionOptions,
                baseConfig,
                adFactory));
    this.viewParams = new ViewParams(adModule, 1);
    this.requestProvider =
        CachedProvider.wrap(
            RequestFactory.create(
                appComponent.environment,
                appComponent.shared.requestOptions,
                trackerFactory,
                baseConfig,
                appComponent.requestSettings,
                overlayProvider,
                viewParams,
                appComponent.shared.trackerOptions,
                appComponent.requestExtras,
                appComponent.shared.requestFlags));
    this.requestHolder = new RequestHolder(requestProvider);
    // Renderer listeners: 3 singles (the app rendererListener, tokenProvider, requestHolder) and 2
    // app collections, wrapped into rendererProvider for getAdRenderer.
    List rendererProviders = new ArrayList<>(3);
    List rendererCollections = new ArrayList<>(2);
    rendererProviders.add(appComponent.rendererListener);
    rendererCollections.add(appComponent.appRendererListeners);
    rendererCollections.add(appComponent.sharedRendererListeners);
    rendererProviders.add(tokenProvider);
    rendererProviders.add(requestHolder);
    this.sessionFactory = new ProviderSet<>(rendererProviders, rendererCollections, null);
    this.rendererProvider = CachedProvider.wrap(RendererFactories.renderer(sessionFactory));
    this.settingsProvider =
        CachedProvider.wrap(
            SettingsFactory.create(
                appComponent.environment,
                appComponent.shared.settingsSource,
                appComponent.shared.settingsOptions,
                trackerFactory,
                baseConfig,
                appComponent.shared.timeSource));
    this.configProvider =
        CachedProvider.wrap(
            ConfigurationFactory.create(
                appComponent.environment,
                appComponent.shared.settingsSource,
                trackerFactory,
                baseConfig,
                appComponent.shared.timeSource,
                appComponent.shared.configOptions,
                appComponent.configurationSource));
    // signalSetProvider and the related adProvider, eventProvider8 and tokenProvider2 all combine
    // settingsProvider with configProvider, so those two must be built first.
    this.signalSetProvider = CachedProvider.wrap(SignalListenerFactory.create(settingsProvider, configProvider));

    this.signalSetProvider2 =
        CachedProvider.wrap(ExecutorSignalFactory.create(executorProvider, appComponent.shared.executorProvider))
    ;
    this.eventRequestHolder = new RequestEventHolder(requestProvider);
    // Overlay listeners: 5 singles (overlayListener, overlayCallback, signalSetProvider,
    // signalSetProvider2, eventRequestHolder) and 2 collections, backing overlayProvider2.
    List overlayProviders = new ArrayList<>(5);
    List overlayCollections = new ArrayList<>(2);
    overlayProviders.add(appComponent.overlayListener);
    overlayProviders.add(appComponent.overlayCallback);
    overlayCollections.add(appComponent.appOverlayListeners);
    overlayCollections.add(appComponent.sharedOverlayListeners);
    overlayProviders.add(signalSetProvider);
    overlayProviders.add(signalSetProvider2);
    overlayProviders.add(eventRequestHolder);
    this.navFactory = new ProviderSet<>(overlayProviders, overlayCollections, null);
    this.overlayProvider2 = CachedProvider.wrap(AdOverlayFactory.create(navFactory));
    this.metaProvider =
        CachedProvider.wrap(
            new MetadataFactory(
                appComponent.environment,
                loaderFactory,
                baseConfig,
                appComponent.shared.defaultConfig));
    // mapperHolder joins the interaction set below. The same metaProvider also feeds
    // overlayHolder2 and createLifecycleListenerSet.
    this.mapperHolder = new MetadataMapper(adModule, metaProvider);

    this.adProvider =
        CachedProvider.wrap(
            InteractionFactory.create(settingsProvider, configProvider));


    this.adProvider2 =
        CachedProvider.wrap(EventHubHolder.interactionListener(executorProvider, appComponent.shared.executorProvider))
    ;

    this.trackerProvider =
        CachedProvider.wrap(TrackingFactory.create(
                executorProvider, appComponent.shared.executorProvider))
    ;

    // trackingProviders stays empty. trackerProvider is passed to ProviderSets.create as its own
    // argument, and the only collection is appComponent.trackingListeners.
    ArrayList trackingProviders = new ArrayList<>(1);
    ArrayList trackingCollections = new ArrayList<>(1);
    trackingCollections.add(appComponent.trackingListeners);
    this.trackingFactory =
        ProviderSets.create(trackingProviders,
                trackerProvider,
                trackingProviders,
                trackingCollections,
                null);

    // clientProvider feeds clientHolder in the interaction set and eventHolder in the event set.
    this.clientProvider =
        CachedProvider.wrap(ClientFactory.create(trackingFactory, baseConfig));
    this.clientHolder = ClientHolder.create(clientProvider);
    this.requestHolder2 = RequestHolderFactory.create(requestProvider);
    this.adSetProvider2 = CachedProvider.wrap(new InteractionSetFactory(signalProvider, jsonProvider));
    // Seven singles are added (interactionListener, interactionCallback, mapperHolder, adProvider,
    // adProvider2, clientHolder, requestHolder2) and two app collections. adSetProvider2 goes to
    // ProviderSets.create as a separate argument.
    ArrayList interactionProviders = new ArrayList<>(7);
    ArrayList interactionCollections = new ArrayList<>(3);
    interactionProviders.add(appComponent.interactionListener);
    interactionProviders.add(appComponent.interactionCallback);
    interactionCollections.add(appComponent.appInteractionListeners);
    interactionCollections.add(appComponent.sharedInteractionListeners);
    interactionProviders.add(mapperHolder);
    interactionProviders.add(adProvider);
    interactionProviders.add(adProvider2);
    interactionProviders.add(clientHolder);
    interactionProviders.add(requestHolder2);
    this.trackingFactory2 =
        ProviderSets.create(interactionCollections,
                adSetProvider2,
                interactionProviders,
                interactionCollections,
                null);

    // The interaction set becomes the AdSignals provider, returned by getAdSignals and used by
    // eventProvider3 and both presenters.
    this.viewProvider2 = CachedProvider.wrap(SignalFactories.signals(trackingFactory2));
    this.sessionProvider =
        CachedProvider.wrap(SessionStateFactory.create(baseConfig, appComponent.shared.sessionOptions));
    this.sessionHolder2 = SessionHolderFactory.create(sessionProvider);

    // A single session holder plus appComponent.sessionListeners forms the set behind
    // sessionProvider3. getAdSession, createAdRenderer and AdViewBinderFactory all use
    // sessionProvider3.
    List sessionProviders = new ArrayList<>(1);
    List sessionCollections = new ArrayList<>(1);
    sessionCollections.add(appComponent.sessionListeners);
    sessionProviders.add(sessionHolder2);
    this.rendererFactory = new ProviderSet<>(sessionProviders, sessionCollections, null);

    this.sessionProvider3 = CachedProvider.wrap(RendererFactories.session(rendererFactory));
    this.eventProvider =
        CachedProvider.wrap(
            new EventFactory(executorProvider, appComponent.shared.executorProvider, 0));
    // Uses the executorRegistry captured above, alongside clientProvider.
    this.eventHolder = new EventHolder(clientProvider, executorRegistry, 1);
    List eventProviders = new ArrayList<>(2);
    List eventCollections = new ArrayList<>(1);
    eventCollections.add(appComponent.eventListeners);
    eventProviders.add(eventProvider);
    eventProviders.add(eventHolder);
    this.eventFactory = new ProviderSet<>(eventProviders, eventCollections, null);

    this.eventProvider2 = CachedProvider.wrap(new EventBusFactory(eventFactory, 0));
    // Combines baseConfig, the signals provider and the event bus. The result is used by
    // overlayHolder, sdkHolder10 and createLifecycleListenerSet.
    this.eventProvider3 =
        CachedProvider.wrap(new EventHubFactory(baseConfig, viewProvider2, eventProvider2, 0));

    this.eventProvider4 =
        CachedProvider.wrap(LifecycleFactory.create(sourceModule, contextProvider));
    this.eventProvider5 = CachedProvider.wrap(SurfaceFactory.create(rendererProvider));

    this.eventHolder2 = EventHolderFactory.create(sourceModule, eventProvider5);
    this.eventProvider6 =
        CachedProvider.wrap(EventHolder.clientListener(executorProvider, appComponent.shared.executorProvider));
    ArrayList clientProviders = new ArrayList<>(2);
    ArrayList clientCollections = new ArrayList<>(1);
    clientCollections.add(appComponent.clientListeners);
    clientProviders.add(eventHolder2);
    // eventHolder2 is the only list entry, eventProvider6 is passed separately, and
    // appComponent.clientListeners is the collection.
    this.adFactory2 =
        ProviderSets.create(clientProviders,
                eventProvider6,
                clientProviders,
                clientCollections,
                null);

    this.adProvider3 = CachedProvider.wrap(StateProviderFactory.create(adFactory2));
    // The sink set has no single providers, only appComponent.eventSinkListeners. Because
    // Collections.emptyList is immutable, nothing can be added to sinkProviders.
    List sinkProviders = Collections.emptyList();
    List sinkCollections = new ArrayList<>(1);
    sinkCollections.add(appComponent.eventSinkListeners);
    this.paramsFactory = new ProviderSet<>(sinkProviders, sinkCollections, null);

    this.eventProvider7 = CachedProvider.wrap(new EventSinkFactory(paramsFactory));
    this.eventProvider8 =
        CachedProvider.wrap(
            new ImpressionFactory(settingsProvider, configProvider));
    // Inverse shape: one single provider, eventProvider8, and an immutable empty collection list.
    List impressionProviders = new ArrayList<>(1);
    List impressionCollections = Collections.emptyList();
    impressionProviders.add(eventProvider8);
    this.signalFactory = new ProviderSet<>(impressionProviders, impressionCollections, null);

    this.signalProvider2 = CachedProvider.wrap(SignalFactories.recorder(signalFactory));
    this.signalProvider3 = CachedProvider.wrap(
                MetadataHolder.signalListener(executorProvider, appComponent.shared.executorProvider));
    this.signalHolder = SignalHolderFactory.create(requestProvider);
    List signalProviders = new ArrayList<>(2);
    List signalCollections = new ArrayList<>(1);
    signalCollections.add(appComponent.signalListeners);
    signalProviders.add(signalProvider3);
    signalProviders.add(signalHolder);
    this.tokenFactory = new ProviderSet<>(signalProviders, signalCollections, null);

    this.tokenHolder = TokenHolder.create(tokenFactory);
    this.tokenProvider2 =
        CachedProvider.wrap(TokenEventFactory.create(settingsProvider, configProvider));
    List tokenProviders = new ArrayList<>(1);
    List tokenCollections = Collections.emptyList();
    tokenProviders.add(tokenProvider2);
    this.overlayFactory = new ProviderSet<>(tokenProviders, tokenCollections, null);

    // overlayProvider3 merges tokenHolder with the token event set; both presenters receive it
    // last.
    this.overlayProvider3 = CachedProvider.wrap(OverlayControllerFactory.create(tokenHolder, overlayFactory));
    this.overlayHolder = new OverlayHolder(adModule, eventProvider3, 0);
    this.overlayHolder2 = new MetadataHolder(adModule, metaProvider);
    this.overlayHolder3 =
        new ViewContextHolder(
            adModule,
            appComponent.appContextProvider,
            appComponent.shared.defaultConfig,
            baseConfig,
            appComponent.moduleValue);

    this.overlayHolder4 = RequestObserver.create(requestProvider);
    // The builder receives 8 singles (three app lifecycle listeners, moduleLifecycleListener,
    // overlayHolder2, overlayHolder3, eventProvider4, overlayHolder4) and 4 collections (three app
    // lifecycle sets plus overlayHolder), matching its two size arguments.
    ProviderSetBuilder lifecycleSetBuilder = new ProviderSetBuilder(8, 4);
    lifecycleSetBuilder.addProvider(appComponent.appLifecycleListener);
    lifecycleSetBuilder.addProvider(appComponent.sharedLifecycleListener);
    lifecycleSetBuilder.addProvider(appComponent.sdkLifecycleListener);
    lifecycleSetBuilder.addCollectionProvider(appComponent.appLifecycleListeners);
    lifecycleSetBuilder.addCollectionProvider(appComponent.sharedLifecycleListeners);
    lifecycleSetBuilder.addCollectionProvider(appComponent.sdkLifecycleListeners);
    lifecycleSetBuilder.addProvider(appComponent.moduleLifecycleListener);
    lifecycleSetBuilder.addCollectionProvider(overlayHolder);
    lifecycleSetBuilder.addProvider(overlayHolder2);
    lifecycleSetBuilder.addProvider(overlayHolder3);
    lifecycleSetBuilder.addProvider(eventProvider4);
    lifecycleSetBuilder.addProvider(overlayHolder4);
    this.sdkFactory = lifecycleSetBuilder.build();

    // The lifecycle set built just above is wrapped for SdkLoader through sdkHolder.
    this.sdkHolder = new SdkHolder(adModule, sdkFactory, 0);

    this.sdkHolder2 = ClientSettings.create(clientInfo);
    this.sdkHolder3 = new SdkSettingsHolder(baseConfig, sdkHolder2, appComponent.resourceStateProvider);
    this.sdkHolder4 =
        SdkLoader.create(
            trackerFactory,
            baseConfig,
            viewProvider,
            sdkHolder,
            appComponent.loaderConfig,
            sdkHolder3,
            executorProvider);

    this.sdkHolder5 = new ModuleValue(adModule, 1);

    this.sdkHolder6 = new ModuleFlag(adModule, 0);

    // Left without a target until setDelegate below, because its eventual BinderProvider depends
    // on sdkHolder9, which depends on sdkHolder8, which receives this object.
    this.sdkHolder7 = new DelegateProvider<>();
    this.sdkHolder8 =
        new AdViewBinderFactory(
            sdkHolder4,
            appComponent.appContextProvider,
            sdkHolder5,
            viewParams,
            loaderFactory,
            sdkHolder6,
            appComponent.moduleExtras,
            sessionProvider3,
            sdkHolder7,
            appComponent.shared.executorProvider,
            0);
    this.sdkHolder9 = new BinderHolder(adModule, sdkHolder8, 1);
    // Closes the cycle: only now does sdkHolder7 point at a BinderProvider built from sdkHolder9.
    DelegateProvider.setDelegate(
        sdkHolder7,
        new BinderProvider(
            appComponent.appContextProvider,
            appComponent.binderConfig,
            appComponent.moduleValue,
            sdkHolder9,
            0));
    this.sdkHolder10 = new EventHubHolder(adModule, eventProvider3);
    this.sdkHolder11 = new SdkTaskFactory(adModule, appComponent.environment, appComponent.moduleValue, 0);
    this.sdkProvider = CachedProvider.wrap(new SdkTaskProvider(sdkHolder11, 0));
    this.sdkHolder12 = new SdkTaskHolder(adModule, sdkProvider);
    this.sdkSetProvider = CachedProvider.wrap(SdkEventFactory.create(signalProvider, jsonProvider));
    // One single (sdkHolder12) and two collections (appComponent.sdkEventListeners, sdkHolder10),
    // with sdkSetProvider passed separately.
    ArrayList sdkProviders = new ArrayList<>(1);
    ArrayList sdkCollections = new ArrayList<>(3);
    sdkCollections.add(appComponent.sdkEventListeners);
    sdkCollections.add(sdkHolder10);
    sdkProviders.add(sdkHolder12);
    this.sdkFactory2 =
        ProviderSets.create(
            sdkCollections,
            sdkSetProvider,
            sdkProviders,
            sdkCollections,
            null);

    // Returned by getAdStateTracker, and also placed in AdResourceBundle and handed to
    // AdTrackerFactory.
    this.sdkProvider2 =
        CachedProvider.wrap(StateTrackerFactory.create(appComponent.appContextProvider, sdkFactory2, baseConfig));
    this.sdkProvider3 =
        CachedProvider.wrap(
            new EnvironmentFactory(
                appComponent.appContextProvider,
                appComponent.shared.defaultConfig,
                baseConfig,
                appComponent.shared.viewParams));
    this.sdkProvider4 =
        CachedProvider.wrap(
            SdkSettingsHolder.create(
                clientModule,
                appComponent.appContextProvider,
                sdkProvider3));
    this.sdkHolder13 = new EventHolderFactory(adModule, appComponent.appState, 0);
    // One single (sdkHolder13) and appComponent.resourceListeners form the set behind
    // resourceProvider.
    List resourceProviders = new ArrayList<>(1);
    List resourceCollections = new ArrayList<>(1);
    resourceCollections.add(appComponent.resourceListeners);
    resourceProviders.add(sdkHolder13);
    this.resourceFactory = new ProviderSet<>(resourceProviders, resourceCollections, null);

    this.resourceProvider = CachedProvider.wrap(TokenHolder.resourceFactory(resourceFactory));
    // Aggregates overlay, renderer, state, signal, SDK, view and resource providers with the
    // shared options. Built last because it needs nearly every earlier field. getAdTracker returns
    // its result.
    this.resourceProvider2 =
        CachedProvider.wrap(
            AdTrackerFactory.create(
                overlayProvider2,
                rendererProvider,
                appComponent.clickHandlerProvider,
                adProvider3,
                appComponent.interactionHandlerProvider,
                appComponent.shared.executorProvider,
                sdkProvider2,
                signalProvider,
                sdkProvider4,
                viewProvider,
                sdkProvider3,
                appComponent.shared.trackerOptions,
                resourceProvider,
                appComponent.shared.timeSource,
                appComponent.shared.sessionOptions,
                appComponent.shared.settingsOptions,
                appComponent.shared.configOptions));
  }

  @Override
  public final AdEventSource getAdEventSource() {
    // Each getter only calls get on a field assigned in the constructor; none builds its own
    // object.
    return viewProvider.get();
  }

  @Override
  public final AdRenderer getAdRenderer() {
    return rendererProvider.get();
  }

  @Override
  public final AdOverlay getAdOverlay() {
    return overlayProvider2.get();
  }

  @Override
  public final AdSignals getAdSignals() {
    return viewProvider2.get();
  }

  @Override
  public final AdSession getAdSession() {
    return sessionProvider3.get();
  }

  @Override
  public final AdTracker getAdTracker() {
    return resourceProvider2.get();
  }

  @Override
  public final AdStateTracker getAdStateTracker() {
    return sdkProvider2.get();
  }

  /**
   * Builds a fresh AdViewConfig on each call, including a new lifecycle listener set, and then
   * validates the module's view parts before delegating to AdViewBinderFactory.create.
   */
  @Override
  public final AdViewBinder createAdRenderer() {
    // BaseConfig.clientDetails(clientInfo) is evaluated twice: once for the config and once inside
    // ViewSettings.
    AdViewConfig viewConfig =
        new AdViewConfig(
            TrackerFactory.tracker(clientInfo),
            BaseConfig.clientDetails(clientInfo),
            viewProvider.get(),
            createLifecycleListenerSet(),
            appComponent.listeners.viewListener,
            new ViewSettings(
                BaseConfig.clientDetails(clientInfo),
                ClientSettings.settings(clientInfo),
                appComponent.resourceStateProvider.get()),
            executorProvider.get());
    Context context = appComponent.appContextProvider.get();
    AdContainer container = adModule.container;
    // container, view and viewSpec must be non-null, or requireNonNull throws NullPointerException
    // with this message. viewOptions is not checked and is passed through as is.
    Objects.requireNonNull(container, "Cannot return null from a non-@Nullable @Provides method");
    View view = adModule.view;
    Objects.requireNonNull(view, "Cannot return null from a non-@Nullable @Provides method");
    AdViewOptions viewOptions = adModule.viewOptions;
    AdViewSpec viewSpec = adModule.viewSpec;
    Objects.requireNonNull(viewSpec, "Cannot return null from a non-@Nullable @Provides method");
    // sdkHolder7 is passed through CachedProvider.lazy rather than resolved here, so its delegate,
    // set in the constructor, is read only when the binder asks for it.
    return AdViewBinderFactory.create(
        viewConfig,
        context,
        container,
        view,
        viewOptions,
        viewSpec,
        ModuleExtras.create(appComponent.extras),
        sessionProvider3.get(),
        CachedProvider.lazy(sdkHolder7),
        appComponent.shared.executorProvider.get());
  }

  @Override
  public final AdResourceBundle createAdResourceBundle() {
    // Bundles five provider results: overlay, signals, session, state tracker and signal
    // collector.
    return new AdResourceBundle(
        overlayProvider2.get(),
        viewProvider2.get(),
        sessionProvider3.get(),
        sdkProvider2.get(),
        signalProvider.get());
  }

  @Override
  public final FullScreenAdPresenter createFullScreenAdPresenter() {
    // The full-screen and inline presenters receive the same nine arguments in the same order.
    // Each call builds a new lifecycle listener set.
    return new FullScreenAdPresenter(
        overlayProvider2.get(),
        viewProvider2.get(),
        rendererProvider.get(),
        createLifecycleListenerSet(),
        appComponent.interactionHandlerProvider.get(),
        adProvider3.get(),
        eventProvider7.get(),
        signalProvider2.get(),
        overlayProvider3.get());
  }

  @Override
  public final InlineAdPresenter createInlineAdPresenter() {
    return new InlineAdPresenter(
        overlayProvider2.get(),
        viewProvider2.get(),
        rendererProvider.get(),
        createLifecycleListenerSet(),
        appComponent.interactionHandlerProvider.get(),
        adProvider3.get(),
        eventProvider7.get(),
        signalProvider2.get(),
        overlayProvider3.get());
  }

  /**
   * Collects the lifecycle listeners of the app, the shared component and this ad into one set.
   */
  public final LifecycleListenerSet createLifecycleListenerSet() {
    AdModule module = this.adModule;
    // Nine entries are added one by one, along with whatever the three addAll collections hold; 12
    // is the size handed to the builder.
    SetBuilder builder = FixedSet.builder(12);
    builder.add((ListenerEntry<AdLifecycleListener>) appComponent.appLifecycleListener.get());
    builder.add((ListenerEntry<AdLifecycleListener>) appComponent.sharedLifecycleListener.get());
    builder.add((ListenerEntry<AdLifecycleListener>) appComponent.sdkLifecycleListener.get());
    // Registry listeners are bound to ExecutorRegistry.current() at the moment of this call.
    Set registryListeners =
        ListenerSets.forRegistry(
            (ListenerRegistry) appComponent.listenerRegistryProvider.get(), ExecutorRegistry.current());
    Objects.requireNonNull(registryListeners, "Cannot return null from a non-@Nullable @Provides method");
    builder.addAll(registryListeners);
    HashSet defaultListeners = appComponent.listeners.defaultListeners;
    Objects.requireNonNull(defaultListeners, "Cannot return null from a non-@Nullable @Provides method");
    builder.addAll(defaultListeners);
    // An empty set contributes no entries, and requireNonNull on it cannot throw.
    Set emptyListeners = Collections.emptySet();
    Objects.requireNonNull(emptyListeners, "Cannot return null from a non-@Nullable @Provides method");
    builder.addAll(emptyListeners);
    builder.add((ListenerEntry<AdLifecycleListener>) appComponent.moduleLifecycleListener.get());
    AdEventHub eventHub = eventProvider3.get();
    AdExecutor workerExecutor;
    // workerExecutor is assigned inline here so the ContextListener entry below runs on the same
    // worker executor as the event hub entry.
    Set hubListeners =
        Collections.singleton(new ListenerEntry<>(eventHub, workerExecutor = AdExecutors.workerExecutor));
    Objects.requireNonNull(hubListeners, "Cannot return null from a non-@Nullable @Provides method");
    builder.addAll(hubListeners);
    AdMetadata metadata = metaProvider.get();
    // Metadata listens on the UI executor, unlike the hub and context entries, which use the
    // worker executor.
    builder.add(new ListenerEntry<>(metadata, AdExecutors.uiExecutor));
    Context context = appComponent.appContextProvider.get();
    // Reads the version value from the shared versionSource for ContextListener.
    zzbar version = BaseConfig.version(appComponent.shared.versionSource);
    ClientDetails clientDetails = BaseConfig.clientDetails(this.clientInfo);
    PlatformInfo platformInfo = ModuleValue.platformInfo(appComponent.platform);
    builder.add(
        new ListenerEntry<>(
            new ContextListener(context, version, clientDetails, platformInfo), workerExecutor));
    builder.add((ListenerEntry<AdLifecycleListener>) eventProvider4.get());
    AdRequest request = requestProvider.get();
    AdExecutorService executorService = ExecutorRegistry.current();
    // The request entry runs on ExecutorRegistry.current(), looked up again at this point.
    builder.add(new ListenerEntry<>(request, executorService));
    // adModule converts the built set. A null result makes requireNonNull throw
    // NullPointerException.
    LifecycleListenerSet listenerSet = module.createListenerSet(builder.build());
    Objects.requireNonNull(listenerSet, "Cannot return null from a non-@Nullable @Provides method");
    return listenerSet;
  }
}
