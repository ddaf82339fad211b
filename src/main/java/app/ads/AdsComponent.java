/*
 * Wires the ad object graph for one component. The chain runs from request and platform data
 * through request info, server response and a response parser, to listener sets, an ad service,
 * monitors and renderers. The constructor only assembles sources, most of them wrapped by
 * CachedSource.memoize, and hands each one to the factories that need it. Each listener set merges
 * single entries with whole collections of entries, many of which come from the parent component.
 * Order matters because a source must exist before it is passed on. The render controller is the
 * one forward reference, bound at the end. The accessors only call get() on these sources.
 */
package app.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

public final class AdsComponent extends AdComponentBase {
    public final ParentComponent parent;
    public final config.ConfigModule configModule;
    public final RendererModule rendererModule;
    public InstanceSource<PlatformInfo> platformInfo;
    public AdSpecFactory adSpecFactory;
    public RendererValueFactory rendererValueFactory;
    public InstanceSource<RequestConfig> requestConfig;
    public AdapterFactory adapterFactory;
    public InstanceSource<JSONObject> adJson;
    public InstanceSource<RequestInfo> requestInfo;
    public InstanceSource<ServerResponse> serverResponse;
    public InstanceSource<ResponseMetadata> responseMetadata;
    public InstanceSource<ResponseParser> responseParser;
    public InstanceSource<Set<ListenerEntry<ClickListener>>> clickListenerEntries;
    public InstanceSource tracker;
    public InstanceSource<ListenerEntry<ClickListener>> clickListenerEntry;
    public SetSource clickListenerSetSource;
    public InstanceSource<ClickListenerSet> clickListenerSet;
    public InstanceSource<EventRelay> eventRelay;
    public InstanceSource<ListenerEntry<LoadListener>> relayLoadEntry;
    public RequestParamsFactory requestParamsFactory;
    public RequestExtrasFactory requestExtrasFactory;
    public InstanceSource<ScreenState> screenState;
    public AdViewFactory adViewFactory;
    public InstanceSource<AdService> adService;
    public AdapterFactory serviceLoadEntry;
    public SetSource loadListenerSetSource;
    public InstanceSource<LoadListenerSet> loadListenerSet;
    public InstanceSource<DisplayMonitor> displayMonitor;
    public InstanceSource<MediaMonitor> mediaMonitor;
    public InstanceSource<ListenerEntry<ImpressionListener>> monitorImpressionEntry;
    public InstanceSource<ListenerEntry<ImpressionListener>> relayImpressionEntry;
    public ServiceImpressionEntryFactory serviceImpressionEntry;
    public SetSource impressionListenerSetSource;
    public InstanceSource<ImpressionListenerSet> impressionListenerSet;
    public InstanceSource<Set<ListenerEntry<OpenListener>>> openListenerEntries;
    public InstanceSource<ListenerEntry<OpenListener>> monitorOpenEntry;
    public InstanceSource<ListenerEntry<OpenListener>> relayOpenEntry;
    public InstanceSource<ListenerEntry<VisibilityListener>> relayVisibilityEntry;
    public InstanceSource<OverlayState> overlayState;
    public OverlayEntryFactory overlayVisibilityEntry;
    public SetSource visibilityListenerSetSource;
    public InstanceSource<VisibilityListenerSet> visibilityListenerSet;
    public VisibilityOpenEntryFactory visibilityOpenEntry;
    public ServiceOpenEntryFactory serviceOpenEntry;
    public ConfigBoundFactory configBoundFactory;
    public InstanceSource<Signal> signal;
    public RendererSignalFactory rendererSignalFactory;
    public SetSource openListenerSetSource;
    public InstanceSource<OpenListenerSet> openListenerSet;
    public InstanceSource<FailureListener> failureListener;
    public JsonEntryFactory failureEntry;
    public SetSource failureListenerSetSource;
    public InstanceSource<FailureListenerSet> failureListenerSet;
    public InstanceSource<ListenerEntry<CloseListener>> closeListenerEntry;
    public ServiceCloseEntryFactory serviceCloseEntry;
    public SetSource closeListenerSetSource;
    public InstanceSource<CloseListenerSet> closeListenerSet;
    public InstanceSource<LoadTracker> loadTracker;
    public LoadTrackerEntryFactory loadTrackerEntry;
    public InstanceSource<ListenerEntry<listener.LeaveListener>> relayLeaveEntry;
    public SetSource leaveListenerSetSource;
    public InstanceSource<LeaveListenerSet> leaveListenerSet;
    public SetSource paidEventListenerSetSource;
    public InstanceSource<PaidEventListenerSet> paidEventListenerSet;
    public InstanceSource<ListenerEntry<RewardListener>> monitorRewardEntry;
    public SetSource rewardListenerSetSource;
    public InstanceSource<RewardListenerSet> rewardListenerSet;
    public InstanceSource<ListenerEntry<MetadataListener>> relayMetadataEntry;
    public MetadataFactory serviceMetadataEntry;
    public SetSource metadataListenerSetSource;
    public MetadataListenerSetFactory metadataListenerSet;
    public InstanceSource<ListenerEntry<VideoListener>> monitorVideoEntry;
    public SetSource videoListenerSetSource;
    public InstanceSource<VideoListenerSet> videoListenerSet;
    public RequestOptionsFactory requestOptionsFactory;
    public RequestOptionsBinder requestOptionsBinder;
    public AdLoaderFactory adLoaderFactory;
    public RendererFactory rendererFactory;
    public InstanceSource<RenderTiming> renderTiming;
    public InstanceSource<Set<ListenerEntry<AppEventListener>>> appEventListenerEntries;
    public SetSource appEventListenerSetSource;
    public InstanceSource<AppEventListenerSet> appEventListenerSet;
    public InstanceSource<AdAssembler> adAssembler;
    public RendererBoundFactory rendererBoundFactory;
    public InstanceSource<RequestInfo> requestInfoVariant;
    public InstanceSource<ResponseLoader> responseLoader;
    public LoaderFactory loaderFactory;
    public OpenEntryFactory poolOpenEntryFactory;
    public ImpressionSetFactory configImpressionFactory;
    public InstanceSource<WebViewSettings> webViewSettings;
    public RenderPipelineFactory renderPipelineFactory;
    public DelegatingSource renderController;
    public InstanceSource<BannerRenderer> bannerRenderer;
    public InstanceSource<InterstitialRenderer> interstitialRenderer;
    public InstanceSource<NativeRenderer> nativeRenderer;
    public InstanceSource<VideoRenderer> videoRenderer;
    public InstanceSource<HtmlRenderer> htmlRenderer;
    public DisplayOptionsFactory displayOptionsFactory;
    public InstanceSource<AdPresenter> adPresenter;
    public InstanceSource<AppEventListenerSet> contextAppEventListenerSet;
    public InstanceSource<LoadCoordinator> loadCoordinator;

    /**
     * No get() call appears in this constructor; it only links sources. A value is produced later,
     * when an accessor or another source asks for one.
     */
    public AdsComponent(ParentComponent parent, RequestModule requestModule, config.ConfigModule configModule, RendererModule rendererModule) {
        this.parent = parent;
        // Kept local, not as a field. It is shared by the click, close and load-tracker entry
        // factories below.
        ListenerModule listenerModule = new ListenerModule();
        this.configModule = configModule;
        this.rendererModule = rendererModule;
        // Platform info comes from the core component and feeds both the response metadata and the
        // response parser.
        this.platformInfo = CachedSource.memoize(AdSpecFactory.forPlatform(parent.core.platformSource));
        this.adSpecFactory = AdSpecFactory.forModule(requestModule);
        this.rendererValueFactory = new RendererValueFactory(rendererModule, 2);
        this.requestConfig = CachedSource.memoize(new RequestConfigFactory(this.adSpecFactory, this.rendererValueFactory, 0));
        this.adapterFactory = new AdapterFactory(rendererModule, this.requestConfig, 3);
        // adJson depends on adapterFactory, which depends on requestConfig, so these three must be
        // created in this order.
        this.adJson = CachedSource.memoize(new JsonEntryFactory(rendererModule, this.adapterFactory));
        AdSpecFactory coreAdSpecFactory = parent.core.adSpecFactory;
        SequenceFactory sequence = base.Factories.sequence;
        // Combines this component's ad spec with the core component's, the ad JSON and the shared
        // sequence factory. The server response and response metadata are both built from this one
        // request info.
        this.requestInfo = CachedSource.memoize(new RequestInfoFactory(this.adSpecFactory, coreAdSpecFactory, this.adJson, sequence));
        this.serverResponse = CachedSource.memoize(ServerResponseFactory.create(parent.contextFactory, this.requestInfo));
        this.responseMetadata = CachedSource.memoize(new ResponseMetadataFactory(this.requestInfo, this.platformInfo));
        CoreComponent core = parent.core;
        // The parser takes the response and metadata built just above plus the core executor and
        // time provider. The click, open and app-event entry collections each read from it
        // together with adJson.
        this.responseParser = CachedSource.memoize(ResponseParserFactory.create(this.platformInfo, this.serverResponse, core.executor, this.responseMetadata, core.timeProvider));
        // Used only by the overlay visibility entry further down. The other relay entries use
        // core.executor.
        ExecutorFactory defaultExecutor = ExecutorSources.defaultExecutor;
        this.clickListenerEntries = CachedSource.memoize(new ClickListenersFactory(this.responseParser, this.adJson));
        this.clickListenerEntry = CachedSource.memoize(ClickListenerEntryFactory.create(listenerModule, this.tracker = CachedSource.memoize(TrackerFactory.create(parent.context, this.adSpecFactory, core.trackerSettings))));
        int marker = SetSource.marker;
        // Each set source takes single entries first, then whole collections of entries
        ArrayList clickEntries = new ArrayList<>(1);
        // Capacity 3 matches the three collections added next: the parent's base and extra click
        // listeners, and the response-derived entries.
        ArrayList clickEntrySets = new ArrayList<>(3);
        clickEntrySets.add(parent.baseClickListeners);
        clickEntrySets.add(parent.extraClickListeners);
        clickEntrySets.add(this.clickListenerEntries);
        // The tracker-backed clickListenerEntry is handed to SetSources.build on its own, not
        // through the clickEntries list. The resulting click set is later passed to
        // adLoaderFactory as well as returned by getClickListenerSet.
        this.clickListenerSet = CachedSource.memoize(ClickListenerSetFactory.create(this.clickListenerSetSource = SetSources.build(clickEntries, this.clickListenerEntry, clickEntries, clickEntrySets, null)));
        // eventRelay is also created inline. The same source is later passed to the impression,
        // open, visibility, leave and metadata relay entries and to adLoaderFactory, so it must be
        // set before any of them.
        this.relayLoadEntry = CachedSource.memoize(LoadEntryFactory.create(this.eventRelay = CachedSource.memoize(shared.RelayFactories.eventRelay), core.executor));
        this.requestParamsFactory = RequestParamsFactory.create(requestModule);
        this.requestExtrasFactory = RequestExtrasFactory.create(requestModule);
        // Screen state combines core window and display data with this component's ad spec and
        // request extras.
        this.screenState = CachedSource.memoize(ScreenStateFactory.create(core.windowInfo, core.displayMetrics, this.adSpecFactory, this.requestExtrasFactory));
        this.adViewFactory = new AdViewFactory(configModule, 1);
        // adService is the single service behind the load, impression, open, close and metadata
        // service entries below. No executor is passed because ServiceFactory substitutes its own
        // default.
        this.adService = CachedSource.memoize(ServiceFactory.create(parent.contextFactory, core.scheduler, this.requestParamsFactory, this.adSpecFactory, parent.signalCollector, this.screenState, this.adViewFactory, core.activityTracker, parent.measurementSettings, core.measurementClient));
        this.serviceLoadEntry = new AdapterFactory(this.adService);
        List loadEntries = new ArrayList<>(3);
        List loadEntrySets = new ArrayList<>(2);
        // Adds are interleaved, but each list keeps its own order. The singles are the parent
        // default, the relay entry and the service entry; the collections are the parent's base
        // and extra load listeners.
        loadEntries.add(parent.defaultLoadListener);
        loadEntrySets.add(parent.baseLoadListeners);
        loadEntrySets.add(parent.extraLoadListeners);
        loadEntries.add(this.relayLoadEntry);
        loadEntries.add(this.serviceLoadEntry);
        this.loadListenerSet = CachedSource.memoize(ListenerSetFactory.forLoadListeners(this.loadListenerSetSource = new SetSource<>(loadEntries, loadEntrySets, null)));
        this.displayMonitor = CachedSource.memoize(DisplayMonitorFactory.create(parent.contextFactory, core.monitorSettings, core.displaySettings, this.requestParamsFactory, this.adSpecFactory, core.windowInfo));
        this.mediaMonitor = CachedSource.memoize(MediaMonitorFactory.create(parent.contextFactory, core.monitorSettings, this.requestParamsFactory, this.adSpecFactory, core.windowInfo, core.mediaOptions, parent.mediaSettings));
        // The display and media monitors are shared by the impression, open, reward and video
        // monitor entries, so each kind of event reaches the same two monitors.
        this.monitorImpressionEntry = CachedSource.memoize(ImpressionEntryFactory.create(this.displayMonitor, this.mediaMonitor));
        this.relayImpressionEntry = CachedSource.memoize(RelayImpressionEntryFactory.create(this.eventRelay, core.executor));
        this.serviceImpressionEntry = new ServiceImpressionEntryFactory(this.adService);
        // Five singles: parent default and secondary, monitor, relay and service entries. Two
        // collections come from the parent.
        List impressionEntries = new ArrayList<>(5);
        List impressionEntrySets = new ArrayList<>(2);
        impressionEntries.add(parent.defaultImpressionListener);
        impressionEntries.add(parent.secondaryImpressionListener);
        impressionEntrySets.add(parent.baseImpressionListeners);
        impressionEntrySets.add(parent.extraImpressionListeners);
        impressionEntries.add(this.monitorImpressionEntry);
        impressionEntries.add(this.relayImpressionEntry);
        impressionEntries.add(this.serviceImpressionEntry);
        // The impression set is also passed to adAssembler and adPresenter, besides being returned
        // by its accessor.
        this.impressionListenerSet = CachedSource.memoize(ImpressionSetFactory.create(this.impressionListenerSetSource = new SetSource<>(impressionEntries, impressionEntrySets, null)));
        this.openListenerEntries = CachedSource.memoize(new OpenListenersFactory(this.responseParser, this.adJson));
        this.monitorOpenEntry = CachedSource.memoize(MonitorOpenEntryFactory.create(this.displayMonitor, this.mediaMonitor));
        this.relayOpenEntry = CachedSource.memoize(OpenEntryFactory.create(this.eventRelay, core.executor));
        this.relayVisibilityEntry = CachedSource.memoize(VisibilityEntryFactory.create(this.eventRelay, core.executor));
        // A single overlay state source is shared by the overlay visibility entry and the render
        // controller at the end of the constructor.
        this.overlayState = CachedSource.memoize(OverlayStateFactory.instance);
        // Passed on unwrapped, not memoized, and run on the default executor rather than
        // core.executor.
        this.overlayVisibilityEntry = new OverlayEntryFactory(this.overlayState, defaultExecutor, 0);
        // The relay and overlay entries are the singles; the parent's visibility listeners are the
        // only collection.
        List visibilityEntries = new ArrayList<>(2);
        List visibilityEntrySets = new ArrayList<>(1);
        visibilityEntrySets.add(parent.visibilityListeners);
        visibilityEntries.add(this.relayVisibilityEntry);
        visibilityEntries.add(this.overlayVisibilityEntry);
        // No accessor returns the visibility set. It reaches callers only by being wrapped as
        // visibilityOpenEntry, which joins the open listener set.
        this.visibilityOpenEntry = VisibilityOpenEntryFactory.create(this.visibilityListenerSet = CachedSource.memoize(VisibilityListenerSetFactory.create(this.visibilityListenerSetSource = new SetSource<>(visibilityEntries, visibilityEntrySets, null), this.adSpecFactory)));
        this.serviceOpenEntry = ServiceOpenEntryFactory.create(this.adService);
        // This config-bound factory is reused by the signal, all five renderers, adAssembler, the
        // render pipeline and the render controller.
        this.configBoundFactory = new ConfigBoundFactory(configModule, 1);
        this.signal = CachedSource.memoize(new SignalFactory(this.configBoundFactory, this.adapterFactory, 4));
        this.rendererSignalFactory = new RendererSignalFactory(rendererModule, this.signal, 1);
        // Seven singles: parent default and secondary, monitor, relay, visibility, service and
        // renderer-signal entries. Three collections: parent base, parent extra, and the
        // response-derived open entries.
        List openEntries = new ArrayList<>(7);
        List openEntrySets = new ArrayList<>(3);
        openEntries.add(parent.defaultOpenListener);
        openEntries.add(parent.secondaryOpenListener);
        openEntrySets.add(parent.baseOpenListeners);
        openEntrySets.add(parent.extraOpenListeners);
        openEntrySets.add(this.openListenerEntries);
        openEntries.add(this.monitorOpenEntry);
        openEntries.add(this.relayOpenEntry);
        openEntries.add(this.visibilityOpenEntry);
        openEntries.add(this.serviceOpenEntry);
        openEntries.add(this.rendererSignalFactory);
        this.openListenerSet = CachedSource.memoize(AggregateFactory.forOpenListeners(this.openListenerSetSource = new SetSource<>(openEntries, openEntrySets, null)));
        // The failure listener is memoized inline and then wrapped as the only single entry of the
        // failure set. The parent's failure listeners form its one collection.
        this.failureEntry = JsonEntryFactory.create(this.failureListener = CachedSource.memoize(FailureListenerFactory.create(this.adSpecFactory, core.displayMetrics)));
        List failureEntries = new ArrayList<>(1);
        List failureEntrySets = new ArrayList<>(1);
        failureEntrySets.add(parent.failureListeners);
        failureEntries.add(this.failureEntry);
        this.failureListenerSet = CachedSource.memoize(ListenerSetFactory.forFailureListeners(this.failureListenerSetSource = new SetSource<>(failureEntries, failureEntrySets, null)));
        // Reuses the tracker created for the click entry, so clicks and closes feed one tracker
        // instance source.
        this.closeListenerEntry = CachedSource.memoize(CloseEntryFactory.create(listenerModule, this.tracker));
        this.serviceCloseEntry = ServiceCloseEntryFactory.create(this.adService);
        // Six singles: four from the parent (default, secondary, tertiary, additional), the
        // tracker-backed entry and the service entry. Three parent collections.
        List closeEntries = new ArrayList<>(6);
        List closeEntrySets = new ArrayList<>(3);
        closeEntries.add(parent.defaultCloseListener);
        closeEntries.add(parent.secondaryCloseListener);
        closeEntries.add(parent.tertiaryCloseListener);
        closeEntrySets.add(parent.baseCloseListeners);
        closeEntrySets.add(parent.extraCloseListeners);
        closeEntrySets.add(parent.moreCloseListeners);
        closeEntries.add(parent.additionalCloseListener);
        closeEntries.add(this.closeListenerEntry);
        closeEntries.add(this.serviceCloseEntry);
        this.closeListenerSet = CachedSource.memoize(EventModule.closeListeners(this.closeListenerSetSource = new SetSource<>(closeEntries, closeEntrySets, null)));
        // loadTracker is built from the load listener set, and its entry becomes a single of the
        // leave set.
        this.loadTrackerEntry = LoadTrackerEntryFactory.create(listenerModule, this.loadTracker = CachedSource.memoize(LoadTrackerFactory.create(this.loadListenerSet)));
        this.relayLeaveEntry = CachedSource.memoize(SignalFactory.create(this.eventRelay, core.executor));
        ArrayList leaveEntries = new ArrayList<>(2);
        ArrayList leaveEntrySets = new ArrayList<>(1);
        leaveEntrySets.add(parent.leaveListeners);
        leaveEntries.add(this.loadTrackerEntry);
        // As with clicks, the relay leave entry goes to SetSources.build separately from the
        // leaveEntries list. The parent's leave listeners are the only collection.
        this.leaveListenerSet = CachedSource.memoize(ConfigBoundFactory.create(this.leaveListenerSetSource = SetSources.build(leaveEntries, this.relayLeaveEntry, leaveEntries, leaveEntrySets, null)));
        // Collections.emptyList() rejects add, so giving paid events a single entry would need a
        // real ArrayList here. The same holds for the reward and video collection lists and the
        // app-event singles list.
        List paidEventEntries = Collections.emptyList();
        List paidEventEntrySets = new ArrayList<>(1);
        paidEventEntrySets.add(parent.paidEventListeners);
        this.paidEventListenerSetSource = new SetSource<>(paidEventEntries, paidEventEntrySets, null);
        this.paidEventListenerSet = CachedSource.memoize(new PaidEventListenerSetFactory(this.paidEventListenerSetSource));
        this.monitorRewardEntry = CachedSource.memoize(new RewardEntryFactory(this.displayMonitor, this.mediaMonitor));
        List rewardEntries = new ArrayList<>(1);
        List rewardEntrySets = Collections.emptyList();
        rewardEntries.add(this.monitorRewardEntry);
        // Rewards come only from the monitor entry; no parent listeners are merged in.
        this.rewardListenerSet = CachedSource.memoize(AggregateFactory.forRewardListeners(this.rewardListenerSetSource = new SetSource<>(rewardEntries, rewardEntrySets, null)));
        this.relayMetadataEntry = CachedSource.memoize(MetadataEntryFactory.create(this.eventRelay, core.executor));
        this.serviceMetadataEntry = MetadataFactory.create(this.adService);
        List metadataEntries = new ArrayList<>(2);
        List metadataEntrySets = new ArrayList<>(1);
        metadataEntrySets.add(parent.metadataListeners);
        metadataEntries.add(this.relayMetadataEntry);
        metadataEntries.add(this.serviceMetadataEntry);
        // Unlike the other sets, the metadata set is kept as its factory without memoize. It is
        // read only through the video set built below.
        this.metadataListenerSet = MetadataListenerSetFactory.create(this.metadataListenerSetSource = new SetSource<>(metadataEntries, metadataEntrySets, null));
        this.monitorVideoEntry = CachedSource.memoize(VideoEntryFactory.create(this.displayMonitor, this.mediaMonitor));
        List videoEntries = new ArrayList<>(1);
        List videoEntrySets = Collections.emptyList();
        videoEntries.add(this.monitorVideoEntry);
        this.videoListenerSetSource = new SetSource<>(videoEntries, videoEntrySets, null);
        // The video set takes both the metadata set factory and the video source, so metadata must
        // be built first.
        this.videoListenerSet = CachedSource.memoize(VideoListenerSetFactory.create(this.metadataListenerSet, this.videoListenerSetSource));
        this.requestOptionsFactory = RequestOptionsFactory.create(requestModule);
        this.requestOptionsBinder = new RequestOptionsBinder(this.adSpecFactory, this.requestOptionsFactory, parent.preferences);
        // The loader combines the click and close sets with request options bound to parent
        // preferences and the shared event relay. Only the render controller consumes it.
        this.adLoaderFactory = AdLoaderFactory.create(this.requestParamsFactory, this.adSpecFactory, this.clickListenerSet, this.closeListenerSet, parent.loaderSettings, this.requestOptionsBinder, this.eventRelay);
        this.rendererFactory = new RendererFactory(rendererModule, 5);
        // Render timing pairs the renderer factory with the core time provider and is handed to
        // adAssembler.
        this.renderTiming = CachedSource.memoize(new MetadataFactory(this.rendererFactory, core.timeProvider, 1));
        this.appEventListenerEntries = CachedSource.memoize(AppEventFactory.create(this.responseParser, this.adJson));
        // App events have no singles. The parent's listeners and the response-derived entries are
        // the two collections.
        List appEventEntries = Collections.emptyList();
        List appEventEntrySets = new ArrayList<>(2);
        appEventEntrySets.add(parent.appEventListeners);
        appEventEntrySets.add(this.appEventListenerEntries);
        this.appEventListenerSetSource = new SetSource<>(appEventEntries, appEventEntrySets, null);
        this.appEventListenerSet = CachedSource.memoize(AppEventListenerSetFactory.create(parent.context, this.appEventListenerSetSource, this.adSpecFactory));
        // The assembler gathers the open, impression and app-event sets, the response parser and
        // render timing, so all of them must already exist.
        this.adAssembler = CachedSource.memoize(new AdAssemblerFactory(parent.context, parent.eventModule, this.rendererValueFactory, this.rendererFactory, this.configBoundFactory, core.activityTracker, this.openListenerSet, this.impressionListenerSet, this.adSpecFactory, core.adSpecFactory, parent.deviceState, this.responseParser, this.renderTiming, core.timeProvider, this.appEventListenerSet, core.displayMetrics));
        this.rendererBoundFactory = new RendererBoundFactory(rendererModule, this.adAssembler, 2);
        this.requestInfoVariant = CachedSource.memoize(new RequestInfoVariantFactory(core.adSpecFactory, sequence, 1));
        // The response loader is shared by the loader factory below and by loadCoordinator at the
        // end.
        this.responseLoader = CachedSource.memoize(new LoaderFactory(this.requestInfoVariant, core.executor, parent.context, core.timeProvider, 0));
        this.loaderFactory = new LoaderFactory(parent.webViewPool, this.rendererFactory, this.responseLoader, this.rendererBoundFactory, 1);
        this.poolOpenEntryFactory = new OpenEntryFactory(parent.webViewPool, this.rendererFactory, 1);
        this.configImpressionFactory = new ImpressionSetFactory(this.configBoundFactory, 2);
        this.webViewSettings = CachedSource.memoize(new WebViewSettingsFactory(this.configImpressionFactory, 1));
        // The pipeline is shared by the HTML renderer and the render controller.
        this.renderPipelineFactory = new RenderPipelineFactory(parent.requestConfigFactory, parent.deviceState, this.adapterFactory, this.configBoundFactory, this.loaderFactory, this.poolOpenEntryFactory, core.executor, this.webViewSettings);
        // The renderers below depend on the render controller, which is bound to them afterwards
        this.renderController = new DelegatingSource<>();
        this.bannerRenderer = CachedSource.memoize(new BannerRendererFactory(this.requestOptionsFactory, this.renderController, this.configBoundFactory, 1));
        this.interstitialRenderer = CachedSource.memoize(new AppEventListenerSetFactory(this.requestOptionsFactory, this.renderController, this.configBoundFactory, 1));
        this.nativeRenderer = CachedSource.memoize(new NativeRendererFactory(this.requestOptionsFactory, this.renderController, this.configBoundFactory, 1));
        this.videoRenderer = CachedSource.memoize(new RequestConfigFactory(this.renderController, this.configBoundFactory, 1));
        this.htmlRenderer = CachedSource.memoize(new HtmlRendererFactory(parent.contextFactory, this.configBoundFactory, this.renderPipelineFactory, this.renderController, 0));
        // Kept in a local because both the display options and the render controller take it.
        ContextFactory contextFactory = parent.contextFactory;
        this.displayOptionsFactory = new DisplayOptionsFactory(contextFactory, parent.deviceState);
        // The controller takes the five renderer sources, and each of them takes the controller,
        // so neither side can be built first. The empty DelegatingSource breaks this cycle, and it
        // is filled here before the constructor returns.
        DelegatingSource.setDelegate(this.renderController,
                CachedSource.memoize(RenderControllerFactory.create(this.adLoaderFactory, core.executor, this.configBoundFactory, this.rendererBoundFactory, this.renderPipelineFactory, this.adapterFactory, parent.eventModule, this.bannerRenderer, this.interstitialRenderer, this.nativeRenderer, this.videoRenderer, this.htmlRenderer, this.displayOptionsFactory, core.activityTracker, core.adSpecFactory, contextFactory, this.webViewSettings, this.overlayState,
                core.renderSettings)));
        this.adPresenter = CachedSource.memoize(new AdPresenterFactory(this.impressionListenerSet, this.loadListenerSet, parent.clickState, this.leaveListenerSet, parent.appEventDispatcher, this.adSpecFactory, this.requestExtrasFactory));
        this.contextAppEventListenerSet = CachedSource.memoize(new ContextAppEventFactory(parent.context, this.adSpecFactory, 0));
        // The coordinator uses its own context-based app-event set, distinct from
        // appEventListenerSet, together with the shared response loader.
        this.loadCoordinator = CachedSource.memoize(new AppEventFactory(core.executor, this.responseLoader, this.contextAppEventListenerSet, 1));
    }

    @Override
    public final EventBundle createEventBundle() {
        return new EventBundle(this.impressionListenerSet.get(), this.openListenerSet.get(), this.loadListenerSet.get(), this.closeListenerSet.get(), this.parent.appEventDispatcher.get(), this.leaveListenerSet.get(), this.paidEventListenerSet.get(), this.rewardListenerSet.get(), this.videoListenerSet.get());
    }

    @Override
    public final EventSnapshot createEventSnapshot() {
        return new EventSnapshot(this.impressionListenerSet.get(), this.openListenerSet.get(), this.loadListenerSet.get(), this.closeListenerSet.get(), this.parent.appEventDispatcher.get(), this.leaveListenerSet.get(), this.paidEventListenerSet.get(), this.rewardListenerSet.get(), this.videoListenerSet.get());
    }

    @Override
    public final RenderRequest createRenderRequest() {
        EventContext eventContext = EventModule.eventContext(this.parent.eventSettings);
        AdHandler handler = (AdHandler) this.configModule.handler;
        Objects.requireNonNull(handler, "Cannot return null from a non-@Nullable @Provides method");
        RenderHost renderHost = (RenderHost) this.rendererModule.renderHost;
        Objects.requireNonNull(renderHost, "Cannot return null from a non-@Nullable @Provides method");
        LazyValue lazyHtmlRenderer = CachedSource.lazy(this.htmlRenderer);
        return new RenderRequest(eventContext, handler, renderHost, lazyHtmlRenderer);
    }

    @Override
    public final ClickListenerSet getClickListenerSet() {
        return this.clickListenerSet.get();
    }

    @Override
    public final LoadListenerSet getLoadListenerSet() {
        return this.loadListenerSet.get();
    }

    @Override
    public final ImpressionListenerSet getImpressionListenerSet() {
        return this.impressionListenerSet.get();
    }

    @Override
    public final OpenListenerSet getOpenListenerSet() {
        return this.openListenerSet.get();
    }

    @Override
    public final FailureListenerSet getFailureListenerSet() {
        return this.failureListenerSet.get();
    }

    @Override
    public final RenderController getRenderController() {
        return (RenderController) this.renderController.get();
    }

    @Override
    public final AdPresenter getAdPresenter() {
        return this.adPresenter.get();
    }

    @Override
    public final LoadCoordinator getLoadCoordinator() {
        return this.loadCoordinator.get();
    }
}
