/*
 * Builds the object graph for one ad: config handling, trackers, a render controller, a presenter
 * and one emitter per event type, all held as bindings and handed out by the overridden accessors.
 * The constructor wires everything in one pass, and the order is forced because each binding is
 * passed to factories further down. For each event type, listener providers from the app component
 * and ones made here are gathered into two lists and joined in a SetBinding, which goes to that
 * type's emitter factory. The constructor itself never calls get() on a binding; objects are only
 * requested when an accessor runs.
 */
package app.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import adhandle.AdHandle;
import bindings.ListenerBindings;
import reward.RewardListener;
import reward.RewardModule;

/**
 * The constructor assigns every field once, and nothing else in this class writes them afterwards;
 * only the three constructor inputs are final.
 */
public final class AdComponent extends AdComponentBase {
    /**
     * Supplies the app-wide context, modules, state, settings and listener collections that nearly
     * every factory below draws on.
     */
    public final AppComponent appComponent;
    /**
     * Used to create the per-ad factories in the constructor, and passed directly to static
     * provide methods each time bannerPresenter runs.
     */
    public final SourceParams sourceParams;
    /**
     * Holds the view, view params, activity provider, height and display flags read by
     * bannerPresenter; it is also passed to the view-binding factory and to both state-monitor
     * entry factories.
     */
    public final TargetParams targetParams;
    public ModuleFactory moduleFactory;
    /**
     * Declared with a raw type and assigned inside the argument list that builds
     * adEventEntryBinding, so it exists before the lifecycle context entry reads it.
     */
    public Binding contextBinding;
    public Binding<ListenerEntry<AdEventListener>> adEventEntryBinding;
    public Binding<TimeSource> timeSourceBinding;
    public Binding<JSONObject> jsonBinding;
    public Binding<ParsedConfig> parsedConfigBinding;
    public Binding<ConfigCache> configCacheBinding;
    public Binding<ConfigTimer> configTimerBinding;
    public Binding<ConfigManager> configManagerBinding;
    public Binding<Set<ListenerEntry<AdEventListener>>> adEventListenerSetBinding;
    /**
     * Each SetBinding field keeps the joined listener set for one event type, and the same object
     * is the argument of that type's emitter factory.
     */
    public SetBinding adEventListenerSet;
    public Binding<AdEventEmitter> adEventEmitterBinding;
    public Binding<CompositeListener> compositeListenerBinding;
    public Binding<ListenerEntry<LoadListener>> loadEntryBinding;
    public AdUnitIdFactory adUnitIdFactory;
    public RequestIdFactory requestIdFactory;
    public Binding<ImpressionTracker> impressionTrackerBinding;
    public ViewBindingFactory viewBindingFactory;
    public Binding<RenderController> renderControllerBinding;
    public RenderLoadEntryFactory renderLoadEntryFactory;
    public SetBinding loadListenerSet;
    public Binding<LoadEmitter> loadEmitterBinding;
    public Binding<PlayerTracker> playerTrackerBinding;
    public Binding<MediaTracker> mediaTrackerBinding;
    public Binding<ListenerEntry<ClickListener>> trackerClickEntryBinding;
    public Binding<ListenerEntry<ClickListener>> compositeClickEntryBinding;
    public RenderClickEntryFactory renderClickEntryFactory;
    public SetBinding clickListenerSet;
    public Binding<ClickEmitter> clickEmitterBinding;
    public Binding<ListenerEntry<ImpressionListener>> trackerImpressionEntryBinding;
    public Binding<ListenerEntry<ImpressionListener>> compositeImpressionEntryBinding;
    public Binding<ListenerEntry<VisibilityListener>> compositeVisibilityEntryBinding;
    public SetBinding visibilityListenerSet;
    public Binding<VisibilityEmitter> visibilityEmitterBinding;
    public VisibilityImpressionEntryFactory visibilityImpressionEntryFactory;
    public RenderImpressionEntryFactory renderImpressionEntryFactory;
    public Binding<Set<ListenerEntry<ImpressionListener>>> impressionListenerSetBinding;
    public SetBinding impressionListenerSet;
    public Binding<ImpressionEmitter> impressionEmitterBinding;
    public Binding<AttributionTracker> attributionTrackerBinding;
    public AttributionEntryFactory attributionEntryFactory;
    public SetBinding attributionListenerSet;
    public Binding<AttributionEmitter> attributionEmitterBinding;
    public Binding<ListenerEntry<StateListener>> compositeStateEntryBinding;
    public EntryBindings visibilityStateEntryFactory;
    public SetBinding stateListenerSet;
    public Binding<StateEmitter> stateEmitterBinding;
    public Binding<StateMonitor> stateMonitorBinding;
    public ModuleEntryFactory stateLifecycleEntryFactory;
    public Binding<ListenerEntry<LifecycleListener>> contextLifecycleEntryBinding;
    public RenderLifecycleEntryFactory renderLifecycleEntryFactory;
    public SetBinding lifecycleListenerSet;
    public Binding<LifecycleEmitter> lifecycleEmitterBinding;
    public Binding<LoadSignal> loadSignalBinding;
    public RewardEntryFactory rewardEntryFactory;
    public Binding<ListenerEntry<RewardListener>> compositeRewardEntryBinding;
    public SetBinding rewardListenerSet;
    public Binding<RewardEmitter> rewardEmitterBinding;
    public SetBinding metadataListenerSet;
    public Binding<MetadataEmitter> metadataEmitterBinding;
    public Binding<ListenerEntry<OverlayListener>> trackerOverlayEntryBinding;
    public SetBinding overlayListenerSet;
    public Binding<OverlayEmitter> overlayEmitterBinding;
    public Binding<ListenerEntry<VideoListener>> compositeVideoEntryBinding;
    public RenderVideoEntryFactory renderVideoEntryFactory;
    public SetBinding videoListenerSet;
    public ModuleBindings videoListenerBindings;
    public Binding<ListenerEntry<VideoProgressListener>> trackerVideoProgressEntryBinding;
    public SetBinding videoProgressListenerSet;
    public Binding<VideoEmitter> videoEmitterBinding;
    public ModuleEntryBindings stateConfigEntryFactory;
    public Binding<Set<ListenerEntry<ConfigListener>>> configListenerSetBinding;
    public SetBinding configListenerSet;
    public Binding<ConfigEmitter> configEmitterBinding;
    public Binding<WebViewHolder> webViewHolderBinding;
    public Binding<AdHandle> adHandleBinding;
    public SetBinding signalListenerSet;
    public Binding<SignalEmitter> signalEmitterBinding;
    public Binding<AdPresenter> adPresenterBinding;

    /**
     * Dependencies run strictly downward, so moving a statement above the one that assigns a field
     * it reads would pass null into a factory. Of the two local modules, listenerModule feeds the
     * ad-event, lifecycle context and reward entries, and rewardModule goes only to the ad handle
     * factory.
     */
    public AdComponent(AppComponent appComponent, SourceParams sourceParams, TargetParams targetParams) {
        this.appComponent = appComponent;
        ListenerModule listenerModule = new ListenerModule();
        this.sourceParams = sourceParams;
        this.targetParams = targetParams;
        RewardModule rewardModule = new RewardModule();
        // Built first because most later factories take it; configFactory, stateFactory and
        // webFactory further down are this same reference under other local names.
        ModuleFactory factory = this.moduleFactory = ModuleFactory.create(sourceParams);
        this.adEventEntryBinding = CachedBinding.of(ModuleEntryFactory.create(listenerModule, this.contextBinding = CachedBinding.of(ContextBindings.create(appComponent.context, factory, appComponent.modules.resources))));
        this.timeSourceBinding = CachedBinding.of(ModuleFactory.timeSource(appComponent.modules.timeSource));
        Binding json = this.jsonBinding = CachedBinding.of(ModuleBindings.json(this.moduleFactory));
        ModuleFactory configFactory = this.moduleFactory;
        ModuleFactory timeFactory = appComponent.modules.timeFactory;
        ConfigParser parser = ConfigParsers.DEFAULT;
        // Parsed config combines the per-ad factory, the app's time factory, the JSON binding and
        // the shared ConfigParsers.DEFAULT parser.
        Binding parsedConfig = this.parsedConfigBinding = CachedBinding.of(new ParsedConfigFactory(configFactory, timeFactory, json, parser));
        // Config setup is a chain: the cache needs parsed config, the timer needs parsed config
        // and the time source, and the manager needs the time source, cache, executor, timer and
        // config store, so these four must stay in this order.
        this.configCacheBinding = CachedBinding.of(ConfigCacheFactory.create(appComponent.state, parsedConfig));
        Binding<ParsedConfig> parsedConfigs = this.parsedConfigBinding;
        Binding<TimeSource> timeSources = this.timeSourceBinding;
        Binding configTimer = configTimerBinding = CachedBinding.of(new ConfigTimerFactory(parsedConfigs, timeSources));
        Binding<TimeSource> managerTimeSources = this.timeSourceBinding;
        Binding<ConfigCache> configCaches = this.configCacheBinding;
        AppModules configModules = appComponent.modules;
        // This one manager binding is shared by the ad-event, impression and config listener-set
        // factories and by the presenter, so all config-derived listeners come from the same
        // manager and JSON.
        Binding configManager = this.configManagerBinding = CachedBinding.of(ConfigManagerFactory.create(managerTimeSources, configCaches, configModules.executor, configTimer, configModules.configStore));
        // Only the visibility-based state entry uses taskRunner.
        TaskRunner taskRunner = TaskRunners.DEFAULT;
        Binding<JSONObject> jsonForAdEvents = this.jsonBinding;
        adEventListenerSetBinding = CachedBinding.of(new AdEventListenerSetFactory(configManager, jsonForAdEvents));
        int emptySize = SetBinding.EMPTY_SIZE;
        // Each capacity hint equals the items added to that list, counting one extra for the list
        // passed first to SetBindings.addAndBuild. For example, adEventCollections gets two app
        // sets plus that call, hence 3.
        ArrayList adEventEntries = new ArrayList<>(1);
        ArrayList adEventCollections = new ArrayList<>(3);
        adEventCollections.add(appComponent.adEventListenerSet);
        adEventCollections.add(appComponent.extraAdEventListenerSet);
        adEventEntries.add(this.adEventEntryBinding);
        // The config-derived set binding is not added to either list directly; it is handed to
        // addAndBuild together with adEventCollections, the list given first. The resulting set is
        // stored and also wrapped by the emitter factory in the same expression.
        adEventEmitterBinding = CachedBinding.of(AdEventEmitterFactory.create(adEventListenerSet = SetBindings.addAndBuild(adEventCollections, adEventListenerSetBinding, adEventEntries, adEventCollections, null)));
        // compositeListenerBinding is assigned inside this call. Every later composite entry
        // (click, impression, visibility, state, reward, video) and bannerPresenter read it, so
        // this line must stay ahead of them.
        loadEntryBinding = CachedBinding.of(CompositeLoadEntryFactory.create(this.compositeListenerBinding = CachedBinding.of(ListenerBindings.COMPOSITE), appComponent.modules.executor));
        adUnitIdFactory = AdUnitIdFactory.create(sourceParams);
        // In this constructor the request-id factory feeds only the impression tracker.
        RequestIdFactory requestIds = requestIdFactory = RequestIdFactory.create(sourceParams);
        AppModules trackerModules = appComponent.modules;
        Binding impressionTracker = impressionTrackerBinding = CachedBinding.of(ImpressionTrackerFactory.create(trackerModules.network, trackerModules.storage, this.moduleFactory, requestIds));
        ViewBindingFactory viewBindings = viewBindingFactory = new ViewBindingFactory(targetParams, 0);
        AppState renderState = appComponent.state;
        AppModules renderModules = appComponent.modules;
        // The render, load, click, impression, lifecycle and video groups each get a render entry
        // factory built from this same binding, so it has to exist before any of their lists are
        // filled.
        Binding renderController = this.renderControllerBinding = CachedBinding.of(RenderControllerFactory.create(renderState, renderModules.renderOptions, adUnitIdFactory, this.moduleFactory, appComponent.renderConfig, impressionTracker, viewBindings, renderModules.scheduler, appComponent.renderSettings, renderModules.renderDefaults));
        renderLoadEntryFactory = new RenderLoadEntryFactory(renderController);
        // Load joins one app listener, the composite load entry and the render load entry, plus
        // the app's two load sets.
        List loadEntries = new ArrayList<>(3);
        List loadCollections = new ArrayList<>(2);
        loadEntries.add(appComponent.loadListener);
        loadCollections.add(appComponent.loadListenerSet);
        loadCollections.add(appComponent.extraLoadListenerSet);
        loadEntries.add(loadEntryBinding);
        loadEntries.add(renderLoadEntryFactory);
        // Besides the presenter, the load signal reads this emitter binding when building the
        // reward entry, so the load group must come before the reward group.
        loadEmitterBinding = CachedBinding.of(EmitterFactories.loads(loadListenerSet = new SetBinding<>(loadEntries, loadCollections, null)));
        AppState playerState = appComponent.state;
        AppModules playerModules = appComponent.modules;
        // The player and media trackers together feed the click, impression, overlay and
        // video-progress entries built below.
        playerTrackerBinding = CachedBinding.of(PlayerTrackerFactory.create(playerState, playerModules.mediaCache, playerModules.viewRegistry, adUnitIdFactory, this.moduleFactory, playerModules.network));
        AppState mediaState = appComponent.state;
        AppModules mediaModules = appComponent.modules;
        Binding mediaTracker = mediaTrackerBinding = CachedBinding.of(MediaTrackerFactory.create(mediaState, mediaModules.mediaCache, adUnitIdFactory, this.moduleFactory, mediaModules.network, mediaModules.timeouts, appComponent.mediaConfig));
        trackerClickEntryBinding = CachedBinding.of(TrackerClickEntryFactory.create(playerTrackerBinding, mediaTracker));
        compositeClickEntryBinding = CachedBinding.of(CompositeClickEntryFactory.create(this.compositeListenerBinding, appComponent.modules.executor));
        Binding<RenderController> clickRenderController = this.renderControllerBinding;
        renderClickEntryFactory = new RenderClickEntryFactory(clickRenderController);
        // Click joins two app listeners, the tracker entry, the composite entry and the render
        // entry (5), plus two app sets.
        List clickEntries = new ArrayList<>(5);
        List clickCollections = new ArrayList<>(2);
        clickEntries.add(appComponent.clickListener);
        clickEntries.add(appComponent.extraClickListener);
        clickCollections.add(appComponent.clickListenerSet);
        clickCollections.add(appComponent.extraClickListenerSet);
        clickEntries.add(trackerClickEntryBinding);
        clickEntries.add(compositeClickEntryBinding);
        clickEntries.add(renderClickEntryFactory);
        clickEmitterBinding = CachedBinding.of(ClickEmitterFactory.create(clickListenerSet = new SetBinding<>(clickEntries, clickCollections, null)));
        trackerImpressionEntryBinding = CachedBinding.of(TrackerImpressionEntryFactory.create(playerTrackerBinding, mediaTrackerBinding));
        compositeImpressionEntryBinding = CachedBinding.of(CompositeImpressionEntryFactory.create(this.compositeListenerBinding, appComponent.modules.executor));
        compositeVisibilityEntryBinding = CachedBinding.of(CompositeVisibilityEntryFactory.create(this.compositeListenerBinding, appComponent.modules.executor));
        // visibilityEntries starts empty. The composite visibility entry reaches the set only
        // through addAndBuild, where visibilityEntries is the list given first.
        ArrayList visibilityEntries = new ArrayList<>(1);
        ArrayList visibilityCollections = new ArrayList<>(1);
        visibilityCollections.add(appComponent.visibilityListenerSet);
        // The visibility emitter is stored first and then passed to
        // VisibilityImpressionEntryFactory, whose result joins the impression entries.
        // visibilityEmitterBinding is read again later for the state group.
        visibilityImpressionEntryFactory = VisibilityImpressionEntryFactory.create(visibilityEmitterBinding = CachedBinding.of(VisibilityEmitterFactory.create(visibilityListenerSet = SetBindings.addAndBuild(visibilityEntries, compositeVisibilityEntryBinding, visibilityEntries, visibilityCollections, null), this.moduleFactory)));
        renderImpressionEntryFactory = RenderImpressionEntryFactory.create(this.renderControllerBinding);
        Binding<ConfigManager> impressionConfigManager = this.configManagerBinding;
        Binding<JSONObject> impressionJson = this.jsonBinding;
        impressionListenerSetBinding = CachedBinding.of(new ImpressionListenerSetFactory(impressionConfigManager, impressionJson));
        // Six single entries: two from the app, then the tracker, composite, visibility and render
        // impression entries.
        ArrayList impressionEntries = new ArrayList<>(6);
        ArrayList impressionCollections = new ArrayList<>(3);
        impressionEntries.add(appComponent.impressionListener);
        impressionEntries.add(appComponent.extraImpressionListener);
        impressionCollections.add(appComponent.impressionListenerSet);
        impressionCollections.add(appComponent.extraImpressionListenerSet);
        impressionEntries.add(trackerImpressionEntryBinding);
        impressionEntries.add(compositeImpressionEntryBinding);
        impressionEntries.add(visibilityImpressionEntryFactory);
        impressionEntries.add(renderImpressionEntryFactory);
        // Same pattern as ad events: the config-derived impression set goes in through addAndBuild
        // with impressionCollections given first.
        impressionEmitterBinding = CachedBinding.of(EmitterBindings.impressions(impressionListenerSet = SetBindings.addAndBuild(impressionCollections, impressionListenerSetBinding, impressionEntries, impressionCollections, null)));
        // Attribution has one entry, built on a tracker that takes only the per-ad factory and app
        // storage, plus the app's attribution set.
        attributionEntryFactory = AttributionEntryFactory.create(attributionTrackerBinding = CachedBinding.of(AttributionTrackerFactory.create(this.moduleFactory, appComponent.modules.storage)));
        List attributionEntries = new ArrayList<>(1);
        List attributionCollections = new ArrayList<>(1);
        attributionCollections.add(appComponent.attributionListenerSet);
        attributionEntries.add(attributionEntryFactory);
        attributionEmitterBinding = CachedBinding.of(EmitterFactories.attributions(attributionListenerSet = new SetBinding<>(attributionEntries, attributionCollections, null)));
        Binding<CompositeListener> compositeListener = this.compositeListenerBinding;
        Binding<Executor> executor = appComponent.modules.executor;
        compositeStateEntryBinding = CachedBinding.of(new CompositeStateEntryFactory(compositeListener, executor, 0));
        Binding<VisibilityEmitter> visibilityEmitter = visibilityEmitterBinding;
        visibilityStateEntryFactory = new EntryBindings(visibilityEmitter, taskRunner, 1);
        List stateEntries = new ArrayList<>(2);
        List stateCollections = new ArrayList<>(1);
        stateCollections.add(appComponent.stateListenerSet);
        stateEntries.add(compositeStateEntryBinding);
        stateEntries.add(visibilityStateEntryFactory);
        SetBinding stateListeners = stateListenerSet = new SetBinding<>(stateEntries, stateCollections, null);
        // The state emitter merges the composite state entry, the visibility-based entry and the
        // app's state set.
        Binding stateEmitter = stateEmitterBinding = CachedBinding.of(new StateEmitterFactory(stateListeners, 0));
        ModuleFactory stateFactory = this.moduleFactory;
        Binding<ImpressionEmitter> impressionEmitter = impressionEmitterBinding;
        // The monitor takes both the impression and state emitters, so both must already be
        // assigned here.
        Binding stateMonitor = this.stateMonitorBinding = CachedBinding.of(new StateMonitorFactory(stateFactory, impressionEmitter, stateEmitter, 0));
        // The state monitor is added twice: here among the lifecycle collections, and below
        // through ModuleEntryBindings among the config collections.
        stateLifecycleEntryFactory = new ModuleEntryFactory(targetParams, stateMonitor, 0);
        contextLifecycleEntryBinding = CachedBinding.of(ModuleEntryBindings.create(listenerModule, this.contextBinding));
        renderLifecycleEntryFactory = RenderLifecycleEntryFactory.create(this.renderControllerBinding);
        // Lifecycle joins four app listeners plus the context and render entries (6), and three
        // app sets plus the state-monitor entry (4).
        List lifecycleEntries = new ArrayList<>(6);
        List lifecycleCollections = new ArrayList<>(4);
        lifecycleEntries.add(appComponent.lifecycleListener);
        lifecycleEntries.add(appComponent.appLifecycleListener);
        lifecycleEntries.add(appComponent.viewLifecycleListener);
        lifecycleCollections.add(appComponent.lifecycleListenerSet);
        lifecycleCollections.add(appComponent.appLifecycleListenerSet);
        lifecycleCollections.add(appComponent.viewLifecycleListenerSet);
        lifecycleEntries.add(appComponent.sessionLifecycleListener);
        lifecycleCollections.add(stateLifecycleEntryFactory);
        lifecycleEntries.add(contextLifecycleEntryBinding);
        lifecycleEntries.add(renderLifecycleEntryFactory);
        lifecycleEmitterBinding = CachedBinding.of(LifecycleEmitterFactory.create(lifecycleListenerSet = new SetBinding<>(lifecycleEntries, lifecycleCollections, null)));
        // The reward entry rests on a load signal derived from the load emitter binding.
        this.rewardEntryFactory = RewardEntryFactory.create(listenerModule, loadSignalBinding = CachedBinding.of(LoadSignalFactory.create(loadEmitterBinding)));
        compositeRewardEntryBinding = CachedBinding.of(EntryBindings.rewards(this.compositeListenerBinding, appComponent.modules.executor));
        // rewardEntries holds the reward entry, and the composite reward entry joins through
        // addAndBuild with rewardEntries given first.
        ArrayList rewardEntries = new ArrayList<>(2);
        ArrayList rewardCollections = new ArrayList<>(1);
        rewardCollections.add(appComponent.rewardListenerSet);
        rewardEntries.add(this.rewardEntryFactory);
        this.rewardEmitterBinding = CachedBinding.of(RewardEmitterFactory.create(rewardListenerSet = SetBindings.addAndBuild(rewardEntries, compositeRewardEntryBinding, rewardEntries, rewardCollections, null)));
        // Metadata has no single entries. Collections.emptyList() is immutable, as are the other
        // empty lists used below for overlay, progress, config and signal.
        List metadataEntries = Collections.emptyList();
        List metadataCollections = new ArrayList<>(1);
        metadataCollections.add(appComponent.metadataListenerSet);
        SetBinding metadataListeners = metadataListenerSet = new SetBinding<>(metadataEntries, metadataCollections, null);
        metadataEmitterBinding = CachedBinding.of(new MetadataEmitterFactory(metadataListeners));
        Binding<PlayerTracker> overlayPlayerTracker = playerTrackerBinding;
        Binding<MediaTracker> overlayMediaTracker = mediaTrackerBinding;
        // Overlay listeners come only from the two trackers; no app collection is involved.
        trackerOverlayEntryBinding = CachedBinding.of(new TrackerOverlayEntryFactory(overlayPlayerTracker, overlayMediaTracker));
        List overlayEntries = new ArrayList<>(1);
        List overlayCollections = Collections.emptyList();
        overlayEntries.add(trackerOverlayEntryBinding);
        overlayEmitterBinding = CachedBinding.of(EmitterBindings.overlays(overlayListenerSet = new SetBinding<>(overlayEntries, overlayCollections, null)));
        compositeVideoEntryBinding = CachedBinding.of(VideoEntryBindings.fromComposite(this.compositeListenerBinding, appComponent.modules.executor));
        renderVideoEntryFactory = RenderVideoEntryFactory.create(this.renderControllerBinding);
        List videoEntries = new ArrayList<>(2);
        List videoCollections = new ArrayList<>(1);
        videoCollections.add(appComponent.videoListenerSet);
        videoEntries.add(compositeVideoEntryBinding);
        videoEntries.add(renderVideoEntryFactory);
        // Video listeners are wrapped with ModuleBindings.video rather than CachedBinding.of.
        // Progress listeners from the trackers form a second set, and the video emitter takes
        // both.
        videoListenerBindings = ModuleBindings.video(videoListenerSet = new SetBinding<>(videoEntries, videoCollections, null));
        trackerVideoProgressEntryBinding = CachedBinding.of(TrackerVideoEntryFactory.create(playerTrackerBinding, mediaTrackerBinding));
        List progressEntries = new ArrayList<>(1);
        List progressCollections = Collections.emptyList();
        progressEntries.add(trackerVideoProgressEntryBinding);
        SetBinding progressListeners = videoProgressListenerSet = new SetBinding<>(progressEntries, progressCollections, null);
        videoEmitterBinding = CachedBinding.of(VideoEmitterFactory.create(videoListenerBindings, progressListeners));
        Binding<StateMonitor> configStateMonitor = this.stateMonitorBinding;
        stateConfigEntryFactory = new ModuleEntryBindings(targetParams, configStateMonitor, 0);
        // Config has no single entries. Its collections are the app set, the state-monitor entry
        // and this set derived from the config manager and JSON.
        configListenerSetBinding = CachedBinding.of(ConfigListenerSetFactory.create(this.configManagerBinding, this.jsonBinding));
        List configEntries = Collections.emptyList();
        List configCollections = new ArrayList<>(3);
        configCollections.add(appComponent.configListenerSet);
        configCollections.add(stateConfigEntryFactory);
        configCollections.add(configListenerSetBinding);
        SetBinding configListeners = configListenerSet = new SetBinding<>(configEntries, configCollections, null);
        // The config emitter also takes the app context binding and the per-ad factory.
        configEmitterBinding = CachedBinding.of(ConfigEmitterFactory.create(appComponent.context, configListeners, this.moduleFactory));
        Binding<Context> context = appComponent.context;
        AppModules webModules = appComponent.modules;
        ModuleFactory webTimeFactory = webModules.timeFactory;
        ModuleFactory webFactory = this.moduleFactory;
        WebConfig webConfig = webModules.webConfig;
        // The web view holder uses the context, time factory, per-ad factory and web config. The
        // ad handle depends on it, and the presenter takes both.
        Binding webViewHolder = webViewHolderBinding = CachedBinding.of(new WebViewHolderFactory(context, webTimeFactory, webFactory, webConfig));
        adHandleBinding = CachedBinding.of(AdHandleFactory.create(rewardModule, appComponent.context, webViewHolder));
        List signalEntries = Collections.emptyList();
        List signalCollections = new ArrayList<>(1);
        signalCollections.add(appComponent.signalListenerSet);
        Binding signalEmitter;
        // The field and the local hold the same binding; the local is the one passed to the
        // presenter.
        signalEmitterBinding = signalEmitter = CachedBinding.of(ModuleBindings.signals(signalListenerSet = new SetBinding<>(signalEntries, signalCollections, null)));
        Binding<ClickEmitter> clickEmitter = clickEmitterBinding;
        Binding<LoadEmitter> loadEmitter = loadEmitterBinding;
        Binding<AppEventEmitter> appEvents = appComponent.appEvents;
        Binding<RewardEmitter> rewardEmitter = this.rewardEmitterBinding;
        Binding<AdMetrics> metrics = appComponent.metrics;
        AppModules presenterModules = appComponent.modules;
        // Built last because it takes the click, load, reward, config, ad-event and signal
        // emitters plus the config manager, ad handle and web view holder. The arguments are
        // positional, so their order must match AdPresenterFactory.create.
        adPresenterBinding = CachedBinding.of(AdPresenterFactory.create(clickEmitter, loadEmitter, appEvents, rewardEmitter, metrics, presenterModules.executor, configEmitterBinding, this.configManagerBinding, adHandleBinding, adEventEmitterBinding, webViewHolderBinding, presenterModules.scheduler, signalEmitter, presenterModules.network, presenterModules.storage, presenterModules.viewRegistry,
                presenterModules.timeouts));
    }

    /**
     * Unlike the other accessors, this one builds a new BannerState, ErrorReporter, BannerOptions
     * and BannerPresenter on every call. It takes the emitters and composite listener from get()
     * on the stored bindings.
     */
    @Override
    public final BannerPresenter bannerPresenter() {
        // AdUnitIdFactory.provide and ModuleFactory.provide are static calls on sourceParams,
        // repeated for the state, the reporter and the options rather than reusing the factory
        // fields.
        BannerState bannerState = new BannerState(AdUnitIdFactory.provide(this.sourceParams), ModuleFactory.provide(this.sourceParams), adEventEmitterBinding.get(), lifecycleEmitterBinding.get(), appComponent.requestSettings.overrides,
                new ErrorReporter(ModuleFactory.provide(this.sourceParams), SourceInfoFactory.provide(this.sourceParams), appComponent.errorLog.get()), compositeListenerBinding.get());
        View androidAdView = this.targetParams.view;
        // Throws a NullPointerException with this message before any presenter is built if the
        // target has no view; viewParams gets the same check below, but activityProvider is not
        // checked.
        Objects.requireNonNull(androidAdView, "Cannot return null from a non-@Nullable @Provides method");
        TargetParams activityParams = this.targetParams;
        ActivityProvider adActivityProvider = activityParams.activityProvider;
        ViewParams viewParams = activityParams.viewParams;
        Objects.requireNonNull(viewParams, "Cannot return null from a non-@Nullable @Provides method");
        TargetParams displayParams = this.targetParams;
        // Height and the two flags are read straight from targetParams on each call.
        int adHeight = displayParams.height;
        boolean fullscreen = displayParams.fullscreen;
        boolean canShowOverlays = displayParams.canShowOverlays;
        BannerOptions androidBannerParams = new BannerOptions(appComponent.modules.viewRegistry.get(), AdUnitIdFactory.provide(this.sourceParams), appComponent.modules.timeouts.get());
        return new BannerPresenter(bannerState, androidAdView, adActivityProvider, viewParams, adHeight, fullscreen, canShowOverlays, androidBannerParams);
    }

    /**
     * Each call builds a new hub from nine objects; eventSet passes the same nine in the same
     * order.
     */
    @Override
    public final AdEventHub eventHub() {
        return new AdEventHub(this.clickEmitterBinding.get(), this.impressionEmitterBinding.get(), this.loadEmitterBinding.get(), this.lifecycleEmitterBinding.get(), this.appComponent.metrics.get(), this.rewardEmitterBinding.get(), this.metadataEmitterBinding.get(), this.overlayEmitterBinding.get(), this.videoEmitterBinding.get());
    }

    /**
     * Same arguments as eventHub, producing an AdEventSet; neither includes the attribution
     * emitter.
     */
    @Override
    public final AdEventSet eventSet() {
        return new AdEventSet(this.clickEmitterBinding.get(), this.impressionEmitterBinding.get(), this.loadEmitterBinding.get(), this.lifecycleEmitterBinding.get(), this.appComponent.metrics.get(), this.rewardEmitterBinding.get(), this.metadataEmitterBinding.get(), this.overlayEmitterBinding.get(), this.videoEmitterBinding.get());
    }

    /**
     * This accessor and the ones below each return get() from one binding built in the
     * constructor, so whether the result is new or shared is decided by that binding.
     */
    @Override
    public final AdEventEmitter adEventEmitter() {
        return this.adEventEmitterBinding.get();
    }

    @Override
    public final LoadEmitter loadEmitter() {
        return this.loadEmitterBinding.get();
    }

    @Override
    public final ClickEmitter clickEmitter() {
        return this.clickEmitterBinding.get();
    }

    @Override
    public final ImpressionEmitter impressionEmitter() {
        return this.impressionEmitterBinding.get();
    }

    @Override
    public final AttributionEmitter attributionEmitter() {
        return this.attributionEmitterBinding.get();
    }

    @Override
    public final AdPresenter adPresenter() {
        return this.adPresenterBinding.get();
    }
}
