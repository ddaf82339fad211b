/*
 * Wires module inputs into factories and providers, then hands them out to app open ad loads. The
 * constructor builds the graph in dependency order, grouping listeners into task, load, signal,
 * render, impression, click and other event sets. createSignals reads those providers to build one
 * AdLoadTask from a request environment, measurement preparation steps, the load pipeline, render
 * setup, a signal request over an aggregated list of signal sources, and a network step with click
 * dispatch. newPipeline and the getters expose the same graph. Both read fields the constructor
 * sets, so construction must finish before either is called.
 */
package app.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.google.android.gms.internal.ads.zzbar;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import runtime.RuntimeFactories;
import state.StateModule;
import tasks.TaskFactories;

// Dependency graph for loading app open ads.
public final class AppOpenComponent extends BaseComponent2 {

    /**
     * Module inputs from the constructor. appModule, requestModule, adConfig, targetingModule,
     * signalModule and eventModule are read again in createSignals or the getters, so they are
     * kept as final fields and not only folded into factories.
     */
    public final AppComponent2 appModule;
    public final RequestModule requestModule;
    public final ClientModule clientModule;
    public final AdConfig adConfig;
    public final TargetingModule targetingModule;
    public final SignalModule signalModule;
    public final LifecycleModule lifecycle;
    public final ListenerModule sharedPrefs;
    public final EventModule eventModule;
    /**
     * Factory and provider fields, each assigned once in the constructor. They are not final, but
     * nothing in this class writes them after construction. The ValueProvider fields are read
     * through get() by createSignals and the getters.
     */
    public ClientInfoFactory clientInfoFactory;
    public ClientSettingsFactory clientSettingsFactory;
    public ValueProvider<RequestContext> requestContext;
    public LoadListenerFactory loadListenerFactory;
    public AppInfoFactory appInfoFactory;
    public ValueProvider<String> sessionId;
    public ValueProvider<AdSession> adSession;
    public InstanceValueFactory targetingFactory;
    public ValueProvider<TargetingState> targetingState;
    public ValueProvider<ListenerEntry<LoadEventListener>> targetingLoadListener;
    public ValueProvider<EventRegistry> eventRegistry;
    public ValueProvider<EventMonitor> eventMonitor;
    public ValueProvider<SessionTracker> sessionTracker;
    public ValueProvider<ErrorMonitor> errorMonitor;
    public ValueProvider<ListenerEntry<LoadEventListener>> monitorLoadListener;
    public ValueProvider<EventTracker> eventTracker;
    public TrackingLoadListenerFactory trackingLoadListeners;
    public ContextFactory eventLoadListeners;
    public ValueProvider<StageConfig> signalsStage;
    public ValueProvider<StageConfig> rendererStage;
    public MapValueFactory stageConfigs;
    public StageListenerFactory stageListenerFactory;
    public ValueProvider<Set<ListenerEntry<TaskListener>>> stageListeners;
    public SetValueFactory defaultTasks;
    public ValueProvider<TaskScheduler> taskScheduler;
    public SetValueFactory taskEntries;
    public ValueProvider<TaskLogger> taskLogger;
    public ValueProvider<ListenerEntry<TaskListener>> taskListener;
    public TrackingTaskListenerFactory trackingTaskListeners;
    public ValueProvider<AdapterRegistry> adapterRegistry;
    public AdapterListenerSource adapterListenerSource;
    public ValueProvider<ListenerEntry<TaskListener>> adapterTaskListener;
    public SetValueFactory taskListeners;
    public DispatcherFactory dispatcherFactory;
    public ValueProvider<TaskDispatcher> taskDispatcher;
    public ValueProvider<Context> context;
    public ApplicationInfoFactory applicationInfoFactory;
    public ValueProvider<PackageInfo> packageInfo;
    public ValueProvider<PendingResult<String>> deferredId;
    public TrackerFactory clientTrackerFactory;
    public RequestInfoFactory requestInfoFactory;
    public ValueProvider<TimingInfo> timingInfo;
    public ValueProvider<AdEnvironment> environment;
    public EnvironmentInfoFactory environmentInfoFactory;
    public NetworkSignalFactory networkSignalFactory;
    public CachedSignalFactory cachedSignalFactory;
    public RequestSignalFactory requestSignalFactory;
    public SetValueFactory signalOptions;
    public TaskListenerFactory optionSignals;
    public PreferenceSignalFactory preferenceSignals;
    public ContextSignalFactory contextSignals;
    public OptionSignalFactory optionListSignals;
    public RequestExtrasFactory requestExtrasFactory;
    public ExtrasSignalFactory extrasSignals;
    public ClientSignalFactory clientSignals;
    public EventRegistryFactory packageSignals;
    public TargetingSignalFactory targetingSignals;
    public RequestTaskSignalFactory requestTaskSignals;
    public ClientInfoSignalFactory clientInfoSignals;
    public ValueProvider<PendingResult<String>> deferredValue;
    public DeferredSignalFactory deferredSignals;
    public TaskDispatcherFactory clientTaskSignals;
    public ExtrasSignalFactory clientExtrasSignals;
    public DispatcherFactory emptySignals;
    public TrackingTaskListenerFactory deviceSignals;
    public StaticSignalFactory staticSignals;
    public TaskLoggerFactory remoteSignals;
    public RequestContextFactory settingsSignals;
    public ValueProvider<PreferenceCache> preferenceCache;
    public StoredSignalFactory storedSignals;
    public DeferredSignalFactory clientDeferredSignals;
    public InstanceValueFactory signalModuleFactory;
    public ModuleSignalFactory moduleSignals;
    public ValueProvider<String> secondaryId;
    public IdSignalFactory idSignals;
    public CachedSignalFactory policySignals;
    public SetValueFactory signalFactories;
    public SignalCollectorFactory signalCollectorFactory;
    public SignalRequestFactory signalRequestFactory;
    public RequestSignalFactory clientRequestSignals;
    public BlockingSignalFactory blockingSignals;
    public AdapterStateFactory adapterStateFactory;
    public ValueProvider<AdapterState> adapterState;
    public ValueProvider<ListenerEntry<LoadEventListener>> adapterLoadListener;
    public SetValueFactory loadListeners;
    public ValueProvider<LoadEventDispatcher> loadEventDispatcher;
    public ValueProvider<TrackerMeasurementSource> trackerMeasurement;
    public AdReporter adReporter;
    public ValueProvider<LoadState> loadState;
    public ValueProvider<LoadReporter> loadReporter;
    public OptionSignalFactory requestOptionSignals;
    public ValueProvider<ResponseParser> responseParser;
    public InstanceValueFactory componentFactory;
    public ValueProvider<RendererOptions> rendererOptions;
    public ModuleSignalFactory rendererConfig;
    public ValueProvider<AdRenderer> adRenderer;
    public RendererProviderFactory firstPartyRenderer;
    public MapValueFactory renderers;
    public ValueProvider<RendererSelector<AppOpenAd>> rendererSelector;
    public ValueProvider<ListenerEntry<ImpressionListener>> targetingImpressionListener;
    public SetValueFactory impressionListeners;
    public ValueProvider<ImpressionDispatcher> impressionDispatcher;
    public NetworkClientFactory networkClientFactory;
    public NetworkContextFactory networkContextFactory;
    public RendererProviderFactory networkRendererFactory;
    public NetworkSignalFactory networkStep;
    public ValueProvider<ListenerEntry<ClickListener>> targetingClickListener;
    public ValueProvider<ClickTracker> clickTracker;
    public ValueProvider<ListenerEntry<ClickListener>> trackerClickListener;
    public ValueProvider<ListenerEntry<ClickListener>> monitorClickListener;
    public EnvironmentFactory deviceListenerFactory;
    public ValueProvider<ListenerEntry<ClickListener>> deviceClickListener;
    public TrackingClickListenerFactory trackingClickListeners;
    public EventClickListenerFactory eventClickListeners;
    public AdapterTaskListenerFactory environmentTaskListeners;
    public TrackingImpressionListenerFactory trackingImpressionListeners;
    public EventImpressionListenerFactory eventImpressionListeners;
    public StageListenerFactory environmentStageListeners;
    public ValueProvider<ListenerEntry<AppEventListener>> targetingAppEventListener;
    public TrackingAppEventListenerFactory trackingAppEventListeners;
    public EventAppEventListenerFactory eventAppEventListeners;
    public LoadListenerSetFactory environmentLoadListeners;
    public ValueProvider<ListenerEntry<ShowListener>> targetingShowListener;
    public TrackingShowListenerFactory trackingShowListeners;
    public EventShowListenerFactory eventShowListeners;
    public OptionSignalFactory eventOptionListeners;
    public EventDismissListenerFactory eventDismissListeners;
    public ValueProvider<ListenerEntry<DismissListener>> environmentDismissListener;
    public ValueProvider<ListenerEntry<DismissListener>> targetingDismissListener;
    public ValueProvider<ListenerEntry<DismissListener>> monitorDismissListener;
    public TrackingDismissListenerFactory trackingDismissListeners;
    public RequestInfoFactory eventRequestListeners;
    public EventErrorListenerFactory eventErrorListeners;
    public ValueProvider<ListenerEntry<DismissListener>> adapterDismissListener;
    public ApplicationInfoFactory eventAppInfoListeners;
    public TrackingVideoListenerFactory trackingVideoListeners;
    public EventVideoListenerFactory eventVideoListeners;
    public SetValueFactory videoListeners;
    public ValueProvider<VideoDispatcher> videoDispatcher;
    public EventRewardListenerFactory eventRewardListeners;
    public EmptyListenerFactory emptyListeners;
    public EventPaidListenerFactory eventPaidListeners;
    public RequestExtrasFactory eventExtrasListeners;
    public SetValueFactory extrasListeners;
    public ValueProvider<ExtrasDispatcher> extrasDispatcher;
    public EventMetadataListenerFactory eventMetadataListeners;
    public EventAdapterListenerFactory eventAdapterListeners;

    /**
     * Builds the graph top to bottom. Each statement consumes fields assigned above it, so moving
     * a line before one of its inputs hands that factory a field that is still null. The two map
     * blocks check their entries with Objects.requireNonNull. Most providers are stored wrapped by
     * ScopedProviders.cached, while raw factories are kept where later factories take them as
     * inputs.
     */
    public AppOpenComponent(AppComponent2 appComponent, LifecycleModule lifecycle, LoadListenerModule loadListenerModule, StateModule stateModule, ListenerModule sharedPrefs, EventModule eventModule, RequestModule requestModule, ClientModule clientModule, AdConfig adConfig, TargetingModule targetingModule, SignalModule signalModule) {
        this.appModule = appComponent;
        this.requestModule = requestModule;
        this.clientModule = clientModule;
        this.adConfig = adConfig;
        this.targetingModule = targetingModule;
        this.signalModule = signalModule;
        this.lifecycle = lifecycle;
        this.sharedPrefs = sharedPrefs;
        this.eventModule = eventModule;
        // clientInfoFactory and clientSettingsFactory come first because many later factories take
        // one of them. requestContext combines both, and loadListenerFactory reads requestContext,
        // so it must come after it.
        this.clientInfoFactory = ClientInfoFactory.create(clientModule, appComponent.applicationProvider);
        this.clientSettingsFactory = ClientSettingsFactory.create(clientModule, appComponent.appSettings);
        this.requestContext = ScopedProviders.cached(RequestContextFactory.create(this.clientInfoFactory, this.clientSettingsFactory));
        this.loadListenerFactory = new LoadListenerFactory(loadListenerModule, this.requestContext);
        this.appInfoFactory = AppInfoFactory.create(this.clientInfoFactory);
        // sessionId is one provider shared by adSession, sessionTracker, idSignals and
        // signalRequestFactory. createSignals also reads it, for the signal request and for the id
        // signal source.
        this.sessionId = ScopedProviders.cached(SessionIdFactory.instance);
        this.adSession = ScopedProviders.cached(AdSessionFactory.create(appComponent.applicationProvider, this.appInfoFactory, appComponent.taskRunner, RuntimeFactories.instance, this.sessionId));
        // The targeting module is wrapped once, and the same wrapper serves both the
        // targetingFactory field and targetingState. The cast throws ClassCastException if create
        // returns another ValueFactory type.
        ValueFactory targetingValues = InstanceValueFactory.create(targetingModule);
        this.targetingFactory = (InstanceValueFactory) targetingValues;
        this.targetingState = ScopedProviders.cached(new ClientSettingsFactory(this.adSession, targetingValues));
        // targetingState feeds one listener per event kind: load here, then impression, click, app
        // event, show and dismiss further down, all built from it.
        this.targetingLoadListener = ScopedProviders.cached(TargetingLoadListenerFactory.create(this.targetingState));
        // Monitoring chain. eventRegistry and eventMonitor sit on appComponent.eventHub, and
        // errorMonitor uses sessionTracker, the error reporter and client settings. The two
        // monitors are paired again for the load, click and dismiss monitor listeners.
        this.eventRegistry = ScopedProviders.cached(EventRegistryFactory.create(appComponent.eventHub, this.clientSettingsFactory));
        this.eventMonitor = ScopedProviders.cached(EventMonitorFactory.create(this.eventRegistry, appComponent.eventHub));
        this.sessionTracker = ScopedProviders.cached(SessionTrackerFactory.create(this.sessionId));
        this.errorMonitor = ScopedProviders.cached(new ErrorMonitorFactory(this.sessionTracker, appComponent.errorReporter, this.clientSettingsFactory));
        this.monitorLoadListener = ScopedProviders.cached(MonitorListenerFactory.create(this.eventMonitor, this.errorMonitor));
        // eventTracker is shared by each tracking listener factory below, each of which is also
        // given sharedPrefs. The tracker click listeners in createSignals use it as well.
        this.eventTracker = ScopedProviders.cached(TrackerFactory.create(appComponent.trackerSource, appComponent.trackerConfig));
        this.trackingLoadListeners = new TrackingLoadListenerFactory(sharedPrefs, this.eventTracker);
        this.eventLoadListeners = ContextFactory.eventListener(eventModule);
        this.signalsStage = ScopedProviders.cached(CommonFactories.signalsStage);
        this.rendererStage = ScopedProviders.cached(StageFactories.rendererStage);
        int mapInit = MapValueFactory.initToken;
        // Stage configuration map. The LinkedHashMap keeps SIGNALS before RENDERER in iteration
        // order. requireNonNull throws NullPointerException with the message "provider" if a stage
        // provider is still null, which is what happens if the two stage lines move below this
        // block.
        AbstractMap stageMap = new LinkedHashMap<>(CommonFactories.mapCapacity(2));
        Objects.requireNonNull(this.signalsStage, "provider");
        stageMap.put(TaskStage.SIGNALS, this.signalsStage);
        Objects.requireNonNull(this.rendererStage, "provider");
        stageMap.put(TaskStage.RENDERER, this.rendererStage);
        this.stageConfigs = new MapValueFactory<>(stageMap, null);
        // stageListenerFactory reads adSession and the stage map. stageListeners wraps it as a set
        // that becomes one of the task listener groups.
        this.stageListenerFactory = StageListenerFactory.create(this.adSession, this.stageConfigs);
        this.stageListeners = ScopedProviders.cached(new StageListenerSetFactory(this.stageListenerFactory));
        int setInit = SetValueFactory.initToken;
        // A one-element list holding TaskFactories.defaultTask, plus an empty second list, forms
        // the default task set. That set is handed to the scheduler together with eventRegistry
        // and the clock.
        List defaultTaskList = new ArrayList<>(1);
        List noTaskCollections = Collections.emptyList();
        defaultTaskList.add(TaskFactories.defaultTask);
        this.defaultTasks = new SetValueFactory<>(defaultTaskList, noTaskCollections, null);
        this.taskScheduler = ScopedProviders.cached(TaskSchedulerFactory.create(this.eventRegistry, this.defaultTasks, appComponent.clock));
        // The task logger set follows the same one-entry pattern and logs against sessionTracker.
        // taskListener then joins the scheduler and the logger, so both must exist first.
        List taskEntryList = new ArrayList<>(1);
        List noEntryCollections = Collections.emptyList();
        taskEntryList.add(StageFactories.defaultTaskEntry);
        this.taskEntries = new SetValueFactory<>(taskEntryList, noEntryCollections, null);
        this.taskLogger = ScopedProviders.cached(TaskLoggerFactory.create(this.taskEntries, this.sessionTracker));
        this.taskListener = ScopedProviders.cached(TaskListenerFactory.create(this.taskScheduler, this.taskLogger));
        this.trackingTaskListeners = new TrackingTaskListenerFactory(sharedPrefs, this.eventTracker);
        this.adapterRegistry = ScopedProviders.cached(AdapterRegistryFactory.instance);
        this.adapterListenerSource = AdapterListenerSource.create(this.adapterRegistry);
        this.adapterTaskListener = ScopedProviders.cached(AdapterTaskListenerFactory.create(this.adapterListenerSource));
        // Task listener set. taskProviders holds taskListener, taskCollections holds
        // stageListeners and trackingTaskListeners, and adapterTaskListener is passed to combine
        // on its own. dispatcherFactory and taskDispatcher are built from the result.
        ArrayList taskProviders = new ArrayList<>(2);
        ArrayList taskCollections = new ArrayList<>(2);
        taskCollections.add(this.stageListeners);
        taskProviders.add(this.taskListener);
        taskCollections.add(this.trackingTaskListeners);
        this.taskListeners = SetValueFactories.combine(taskProviders, this.adapterTaskListener, taskProviders, taskCollections, null);
        this.dispatcherFactory = DispatcherFactory.create(this.taskListeners);
        // taskDispatcher runs on appComponent.scheduledExecutor. deferredId and
        // signalRequestFactory use it, and so does createSignals, for the task itself, the load
        // pipeline and the signal request.
        this.taskDispatcher = ScopedProviders.cached(TaskDispatcherFactory.create(appComponent.scheduledExecutor, this.dispatcherFactory));
        // context is resolved from requestModule and clientInfoFactory. applicationInfoFactory,
        // packageInfo and deferredId all derive from it, and packageInfo also needs
        // applicationInfoFactory, which fixes their order.
        this.context = ScopedProviders.cached(ContextResolver.create(requestModule, this.clientInfoFactory));
        this.applicationInfoFactory = ApplicationInfoFactory.create(this.context);
        this.packageInfo = ScopedProviders.cached(PackageInfoFactory.create(this.context, this.applicationInfoFactory));
        this.deferredId = ScopedProviders.cached(DeferredIdFactory.create(this.taskDispatcher, this.context));
        // clientTrackerFactory is a separate TrackerFactory built from clientModule and
        // appSettings, not the eventTracker provider. It feeds signalRequestFactory, adapter
        // state, trackerMeasurement and clickTracker.
        this.clientTrackerFactory = new TrackerFactory(clientModule, appComponent.appSettings);
        this.requestInfoFactory = RequestInfoFactory.create(requestModule);
        // Timing chain. timingInfo uses the clock, client settings and request info, and
        // environment wraps the clock and timingInfo. environmentInfoFactory and
        // networkSignalFactory then layer request data on top. environment also backs the
        // environment-based task, stage, load and dismiss listeners below.
        this.timingInfo = ScopedProviders.cached(MonitorListenerFactory.timingInfo(appComponent.clock, this.clientSettingsFactory, this.requestInfoFactory));
        this.environment = ScopedProviders.cached(EnvironmentFactory.create(appComponent.clock, this.timingInfo));
        this.environmentInfoFactory = EnvironmentInfoFactory.create(requestModule, this.environment);
        this.networkSignalFactory = NetworkSignalFactory.create(this.environmentInfoFactory, appComponent.versionString, this.environment, this.requestContext, this.requestInfoFactory);
        this.cachedSignalFactory = CachedSignalFactory.create(appComponent.cachedSignals, this.requestInfoFactory, this.clientInfoFactory, appComponent.appSettings);
        this.requestSignalFactory = RequestSignalFactory.create(this.requestInfoFactory);
        // signalOptions is a one-element set of LifecycleModule.defaultOption. The same
        // defaultOption value also goes straight into storedSignals and policySignals, so all
        // three are given one option.
        List optionList = new ArrayList<>(1);
        List noOptionCollections = Collections.emptyList();
        SignalOption defaultOption = LifecycleModule.defaultOption;
        optionList.add(defaultOption);
        this.signalOptions = new SetValueFactory<>(optionList, noOptionCollections, null);
        this.optionSignals = TaskListenerFactory.optionSignals(appComponent.sharedExecutor, this.clientInfoFactory, this.signalOptions);
        this.preferenceSignals = PreferenceSignalFactory.create(appComponent.sharedExecutor, appComponent.preferences, appComponent.privacySettings, appComponent.signalHistory);
        this.contextSignals = ContextSignalFactory.create(this.context);
        this.optionListSignals = OptionSignalFactory.create(this.signalOptions);
        this.requestExtrasFactory = RequestExtrasFactory.create(requestModule);
        this.extrasSignals = ExtrasSignalFactory.create(this.requestExtrasFactory);
        this.clientSignals = ClientSignalFactory.create(this.clientInfoFactory);
        this.packageSignals = EventRegistryFactory.packageSignals(this.applicationInfoFactory, this.packageInfo);
        this.targetingSignals = TargetingSignalFactory.create(this.targetingFactory);
        this.requestTaskSignals = RequestTaskSignalFactory.create(this.requestInfoFactory, appComponent.taskRunner);
        this.clientInfoSignals = new ClientInfoSignalFactory(this.clientInfoFactory);
        // deferredValue is built from appComponent.requestDefaults and client info. createSignals
        // reads this same provider for signal source slot 7.
        this.deferredValue = ScopedProviders.cached(TaskSchedulerFactory.deferredString(appComponent.requestDefaults, this.clientInfoFactory));
        this.deferredSignals = DeferredSignalFactory.create(this.deferredValue);
        this.clientTaskSignals = TaskDispatcherFactory.clientSignals(this.clientInfoFactory, appComponent.taskRunner);
        this.clientExtrasSignals = ExtrasSignalFactory.clientSignals(this.clientInfoFactory);
        this.emptySignals = DispatcherFactory.empty();
        this.deviceSignals = TrackingTaskListenerFactory.deviceSignals(appComponent.deviceStatus, this.clientInfoFactory);
        this.staticSignals = StaticSignalFactory.create();
        this.remoteSignals = TaskLoggerFactory.remoteSignals(appComponent.remoteConfig);
        this.settingsSignals = RequestContextFactory.settingsSignals(appComponent.appSettings);
        // preferenceCache wraps appComponent.preferences. It is shared by storedSignals here and
        // by the stored signal source in createSignals.
        this.preferenceCache = ScopedProviders.cached(PreferenceCacheFactory.create(appComponent.preferences));
        this.storedSignals = StoredSignalFactory.create(appComponent.scheduledExecutor, defaultOption, appComponent.signalStore, this.context, this.requestInfoFactory, this.preferenceCache);
        this.clientDeferredSignals = DeferredSignalFactory.clientSignals(this.clientInfoFactory);
        // Same wrap-and-cast pattern as the targeting module. One wrapper of signalModule is kept
        // as signalModuleFactory and also passed to moduleSignals.
        ValueFactory signalModuleValues = InstanceValueFactory.create(signalModule);
        this.signalModuleFactory = (InstanceValueFactory) signalModuleValues;
        this.moduleSignals = ModuleSignalFactory.create(signalModuleValues);
        this.secondaryId = ScopedProviders.cached(CommonFactories.secondaryIdFactory);
        this.idSignals = IdSignalFactory.create(this.sessionId, this.secondaryId);
        this.policySignals = CachedSignalFactory.policySignals(appComponent.policyStore, this.requestInfoFactory, defaultOption);
        // The builder is given 28, and exactly 28 factories are added below. Two of them,
        // cachedSignals and networkSignals, come straight from appComponent rather than from
        // fields. Adding or removing a signal factory leaves the count passed here out of step
        // with the adds.
        SetValueFactoryBuilder signalBuilder = new SetValueFactoryBuilder(28, 0);
        signalBuilder.add(this.networkSignalFactory);
        signalBuilder.add(this.cachedSignalFactory);
        signalBuilder.add(this.requestSignalFactory);
        signalBuilder.add(this.optionSignals);
        signalBuilder.add(this.preferenceSignals);
        signalBuilder.add(this.contextSignals);
        signalBuilder.add(this.optionListSignals);
        signalBuilder.add(this.extrasSignals);
        signalBuilder.add(this.clientSignals);
        signalBuilder.add(this.packageSignals);
        signalBuilder.add(this.targetingSignals);
        signalBuilder.add(this.requestTaskSignals);
        signalBuilder.add(this.clientInfoSignals);
        signalBuilder.add(this.deferredSignals);
        signalBuilder.add(this.clientTaskSignals);
        signalBuilder.add(appComponent.cachedSignals);
        signalBuilder.add(this.clientExtrasSignals);
        signalBuilder.add(appComponent.networkSignals);
        signalBuilder.add(this.emptySignals);
        signalBuilder.add(this.deviceSignals);
        signalBuilder.add(this.staticSignals);
        signalBuilder.add(this.remoteSignals);
        signalBuilder.add(this.settingsSignals);
        signalBuilder.add(this.storedSignals);
        signalBuilder.add(this.clientDeferredSignals);
        signalBuilder.add(this.moduleSignals);
        signalBuilder.add(this.idSignals);
        signalBuilder.add(this.policySignals);
        this.signalFactories = signalBuilder.build();
        // signalCollectorFactory gathers the 28 signal factories, and signalRequestFactory
        // combines it with dispatcher, package, id and tracker inputs. adapterStateFactory depends
        // on signalRequestFactory, so signal wiring must be complete before adapter state is
        // built.
        this.signalCollectorFactory = SignalCollectorFactory.create(this.signalFactories);
        this.signalRequestFactory = SignalRequestFactory.create(this.taskDispatcher, appComponent.taskRunner, this.applicationInfoFactory, this.appInfoFactory, this.packageInfo, this.deferredId, this.clientTrackerFactory, this.sessionId, this.signalCollectorFactory);
        this.clientRequestSignals = RequestSignalFactory.clientSignals(this.clientInfoFactory);
        // blockingSignals pairs the client request signals with appComponent.blockingExecutor.
        // Together with adapterRegistry and clientTrackerFactory it feeds adapter state, from
        // which the adapter load and dismiss listeners are made.
        this.blockingSignals = new BlockingSignalFactory(this.clientRequestSignals, appComponent.blockingExecutor);
        this.adapterStateFactory = AdapterStateFactory.create(this.clientInfoFactory, this.signalRequestFactory, this.adapterRegistry, this.blockingSignals, this.clientTrackerFactory);
        this.adapterState = ScopedProviders.cached(EnvironmentFactory.adapterState(this.adapterStateFactory, this.clientTrackerFactory));
        this.adapterLoadListener = ScopedProviders.cached(new StateListenerFactory(this.adapterState));
        // Load listener set. loadProviders holds the request-context, targeting and monitor load
        // listeners, and loadCollections holds the tracking and event-module groups.
        // adapterLoadListener is passed to combine separately, as in the task listener set.
        // loadEventDispatcher is built from eventModule and this set, and it is what getAdInfo
        // returns.
        ArrayList loadProviders = new ArrayList<>(4);
        ArrayList loadCollections = new ArrayList<>(2);
        loadProviders.add(this.loadListenerFactory);
        loadProviders.add(this.targetingLoadListener);
        loadProviders.add(this.monitorLoadListener);
        loadCollections.add(this.trackingLoadListeners);
        loadCollections.add(this.eventLoadListeners);
        this.loadListeners = SetValueFactories.combine(loadProviders, this.adapterLoadListener, loadProviders, loadCollections, null);
        this.loadEventDispatcher = ScopedProviders.cached(LoadListenerSetFactory.create(eventModule, this.loadListeners));
        this.trackerMeasurement = ScopedProviders.cached(TrackerMeasurementFactory.create(this.clientTrackerFactory));
        // adReporter collects the registry, logger, analytics and error reporter from
        // appComponent, and loadReporter adds eventModule, the clock and loadState. In
        // createSignals, the same loadState provider is read for both the load pipeline and the
        // final task.
        this.adReporter = new AdReporter(appComponent.adRegistry, appComponent.adLogger, appComponent.analytics, appComponent.errorReporter);
        this.loadState = ScopedProviders.cached(StateModule.loadStateFactory);
        this.loadReporter = ScopedProviders.cached(new LoadReporterFactory(eventModule, appComponent.clock, this.adReporter, this.loadState));
        this.requestOptionSignals = OptionSignalFactory.requestSignals(requestModule);
        // responseParser depends on loadReporter, environment info and requestOptionSignals, so it
        // is built after all of them.
        this.responseParser = ScopedProviders.cached(ResponseParserFactory.create(this.loadReporter, appComponent.taskRunner, this.environmentInfoFactory, appComponent.versionString, this.context, this.requestOptionSignals, appComponent.clock, appComponent.requestDefaults));
        // componentFactory wraps this component itself, so the first-party renderer provider
        // receives this graph as one of its inputs.
        this.componentFactory = (InstanceValueFactory) InstanceValueFactory.of(this);
        this.rendererOptions = ScopedProviders.cached(RendererOptionsFactory.instance);
        this.rendererConfig = ModuleSignalFactory.rendererConfig(appComponent.rendererConfig);
        this.adRenderer = ScopedProviders.cached(AdRendererFactory.create(this.context, appComponent.requestDefaults, this.rendererOptions, appComponent.taskRunner, appComponent.rendererFactory, this.adSession, this.rendererConfig));
        this.firstPartyRenderer = new RendererProviderFactory(this.componentFactory, this.context, appComponent.executor, this.adRenderer, 1);
        // Renderer map with a single entry under the key "FirstPartyRendererAppOpen".
        // requireNonNull guards it the same way as the stage map. rendererSelector is built from
        // the map and handed to the load pipeline in createSignals.
        AbstractMap rendererMap = new LinkedHashMap<>(CommonFactories.mapCapacity(1));
        Objects.requireNonNull(this.firstPartyRenderer, "provider");
        rendererMap.put("FirstPartyRendererAppOpen", this.firstPartyRenderer);
        this.renderers = new MapValueFactory<>(rendererMap, null);
        this.rendererSelector = ScopedProviders.cached(RendererSelectorFactory.create(this.renderers));
        this.targetingImpressionListener = ScopedProviders.cached(ClientSignalFactory.targetingListener(this.targetingState));
        // Impression set with only the targeting impression listener and no groups. createSignals
        // reads impressionDispatcher and passes it to the task.
        List impressionProviders = new ArrayList<>(1);
        List noImpressionCollections = Collections.emptyList();
        impressionProviders.add(this.targetingImpressionListener);
        this.impressionListeners = new SetValueFactory<>(impressionProviders, noImpressionCollections, null);
        this.impressionDispatcher = ScopedProviders.cached(ImpressionDispatcherFactory.create(this.impressionListeners));
        // Network path: a client factory over the application, executor and web view settings,
        // cache and pool, a context factory, and a renderer provider over both. networkStep adds
        // request info, the scheduled executor and adapterRegistry, and createSignals names it
        // "Network".
        this.networkClientFactory = NetworkClientFactory.create(appComponent.applicationProvider, appComponent.executor, appComponent.webViewSettings, appComponent.webViewCache, appComponent.webViewPool);
        this.networkContextFactory = NetworkContextFactory.create(this.context);
        this.networkRendererFactory = RendererProviderFactory.network(this.networkContextFactory, this.networkClientFactory);
        this.networkStep = NetworkSignalFactory.network(this.requestInfoFactory, this.networkRendererFactory, appComponent.scheduledExecutor, this.adapterRegistry);
        // These click listeners are stored as cached providers. createSignals fetches the
        // targeting, tracker, monitor and device click listeners from them, and builds the
        // environment, tracker and event-module click listeners itself.
        this.targetingClickListener = ScopedProviders.cached(IdSignalFactory.targetingListener(this.targetingState));
        this.clickTracker = ScopedProviders.cached(ClickTrackerFactory.create(this.clientInfoFactory, this.requestInfoFactory, appComponent.taskRunner, this.clientTrackerFactory, appComponent.privacySettings));
        this.trackerClickListener = ScopedProviders.cached(new StateListenerFactory(stateModule, this.clickTracker));
        this.monitorClickListener = ScopedProviders.cached(MonitorClickListenerFactory.create(this.eventMonitor, this.errorMonitor));
        this.deviceListenerFactory = EnvironmentFactory.deviceListener(this.clientInfoFactory, appComponent.deviceStatus);
        this.deviceClickListener = ScopedProviders.cached(DeviceClickListenerFactory.create(this.deviceListenerFactory));
        this.trackingClickListeners = new TrackingClickListenerFactory(sharedPrefs, this.eventTracker);
        this.eventClickListeners = EventClickListenerFactory.create(eventModule);
        // Listener factories from here on draw on lifecycle with environment, sharedPrefs with
        // eventTracker, eventModule, environment, targetingState, the two monitors or
        // adapterState, depending on the listener kind.
        this.environmentTaskListeners = new AdapterTaskListenerFactory(lifecycle, this.environment);
        this.trackingImpressionListeners = new TrackingImpressionListenerFactory(sharedPrefs, this.eventTracker);
        this.eventImpressionListeners = EventImpressionListenerFactory.create(eventModule);
        this.environmentStageListeners = new StageListenerFactory(lifecycle, this.environment);
        this.targetingAppEventListener = ScopedProviders.cached(DeviceClickListenerFactory.targetingListener(this.targetingState));
        this.trackingAppEventListeners = new TrackingAppEventListenerFactory(sharedPrefs, this.eventTracker);
        this.eventAppEventListeners = EventAppEventListenerFactory.create(eventModule);
        this.environmentLoadListeners = LoadListenerSetFactory.environmentListener(lifecycle, this.environment);
        this.targetingShowListener = ScopedProviders.cached(TargetingShowListenerFactory.create(this.targetingState));
        this.trackingShowListeners = new TrackingShowListenerFactory(sharedPrefs, this.eventTracker);
        this.eventShowListeners = EventShowListenerFactory.create(eventModule);
        this.eventOptionListeners = OptionSignalFactory.eventListener(eventModule);
        this.eventDismissListeners = EventDismissListenerFactory.create(eventModule);
        this.environmentDismissListener = ScopedProviders.cached(new EnvironmentDismissListenerFactory(this.environment));
        this.targetingDismissListener = ScopedProviders.cached(PackageInfoFactory.targetingListener(this.targetingState));
        this.monitorDismissListener = ScopedProviders.cached(new MonitorDismissListenerFactory(this.eventMonitor, this.errorMonitor));
        this.trackingDismissListeners = TrackingDismissListenerFactory.create(sharedPrefs, this.eventTracker);
        this.eventRequestListeners = RequestInfoFactory.eventListener(eventModule);
        this.eventErrorListeners = EventErrorListenerFactory.create(eventModule);
        this.adapterDismissListener = ScopedProviders.cached(StageListenerFactory.adapterListener(this.adapterState));
        this.eventAppInfoListeners = new ApplicationInfoFactory(eventModule, 1);
        this.trackingVideoListeners = new TrackingVideoListenerFactory(sharedPrefs, this.eventTracker);
        this.eventVideoListeners = EventVideoListenerFactory.create(eventModule);
        // Video set with no single providers and two groups, the tracking and event-module video
        // listeners. videoDispatcher is built over it.
        List noVideoProviders = Collections.emptyList();
        List videoCollections = new ArrayList<>(2);
        videoCollections.add(this.trackingVideoListeners);
        videoCollections.add(this.eventVideoListeners);
        this.videoListeners = new SetValueFactory<>(noVideoProviders, videoCollections, null);
        this.videoDispatcher = ScopedProviders.cached(VideoDispatcherFactory.create(this.videoListeners));
        this.eventRewardListeners = EventRewardListenerFactory.create(eventModule);
        this.emptyListeners = new EmptyListenerFactory();
        this.eventPaidListeners = EventPaidListenerFactory.create(eventModule);
        this.eventExtrasListeners = RequestExtrasFactory.eventListener(eventModule);
        // Extras set holding only the event-module extras group, exposed through extrasDispatcher.
        List noExtrasProviders = Collections.emptyList();
        List extrasCollections = new ArrayList<>(1);
        extrasCollections.add(this.eventExtrasListeners);
        this.extrasListeners = new SetValueFactory<>(noExtrasProviders, extrasCollections, null);
        this.extrasDispatcher = ScopedProviders.cached(ExtrasDispatcherFactory.create(this.extrasListeners));
        this.eventMetadataListeners = EventMetadataListenerFactory.create(eventModule);
        this.eventAdapterListeners = EventAdapterListenerFactory.create(eventModule);
    }

    /**
     * Returns a new AppOpenPipeline on each call, bound to this component and the given input and
     * output.
     */
    @Override
    public final AdPipeline newPipeline(PipelineInput input, PipelineOutput output) {
        return new AppOpenPipeline(this, input, output);
    }

    /**
     * Assembles a new AdLoadTask on each call from current provider values: a request environment,
     * two preparation steps, the load pipeline, render setup, a signal request, and a network step
     * group with click dispatch. Each use of RequestInfo is rebuilt from requestModule rather than
     * shared, and appContext() is resolved again at each use.
     */
    @Override
    public final AdLoadTask<AppOpenAd> createSignals() {
        // Request environment: the application context, SDK info, request info and a background
        // executor.
        Context environmentContext = appContext();
        zzbar sdkInfo = SdkInfoFactory.sdkInfo(appModule.applicationModule);
        RequestInfo requestInfo = RequestInfoFactory.requestInfo(requestModule);
        TaskExecutor environmentExecutor = TaskExecutors.background();
        RequestEnvironment requestEnvironment = new RequestEnvironment(environmentContext, sdkInfo, requestInfo, environmentExecutor);
        RequestInfo taskRequestInfo = RequestInfoFactory.requestInfo(requestModule);
        TaskDispatcher dispatcher = taskDispatcher.get();
        // The first preparation step, named "setAppMeasurementNPA", updates the flag from
        // appModule's measurement state. The second groups five measurement sources in this order:
        // context, remote config, tracker, device info and application context.
        MeasurementState measurementState = AppComponent2.measurementState(appModule);
        PipelineStep npaStep = PipelineStep.named("setAppMeasurementNPA", new NpaFlagUpdater(measurementState));
        Context measurementContext = this.context.get();
        ContextMeasurementSource contextSource = new ContextMeasurementSource(measurementContext);
        RemoteConfig remoteConfig = appModule.remoteConfig.get();
        ConfigMeasurementSource configSource = new ConfigMeasurementSource(remoteConfig);
        MeasurementSource trackerSource = trackerMeasurement.get();
        DeviceMeasurementSource deviceSource = new DeviceMeasurementSource(TrackerFactory.deviceInfo(appModule.appSettings.get()));
        Context appMeasurementContext = appContext();
        PipelineStep measurementStep = PipelineStep.of(contextSource, configSource, trackerSource, deviceSource, new AppMeasurementSource(appMeasurementContext));
        PreparationSteps preparationSteps = new PreparationSteps(npaStep, measurementStep);
        // The pipeline receives a loadState value from the same provider that is read again for
        // the task's last argument.
        LoadPipeline pipeline = AdLoadTaskFactory.loadPipeline(taskDispatcher.get(), loadReporter.get(), loadEventDispatcher.get(), responseParser.get(), appModule.eventDispatcher.get(), rendererSelector.get(), TaskExecutors.background(), appModule.scheduledExecutor.get(), loadState.get());
        ImpressionDispatcher impressions = impressionDispatcher.get();
        AdConfig config = this.adConfig;
        TaskExecutor renderExecutor = TaskExecutors.background();
        // Render setup: a background executor, a render context over the application context, and
        // the network client factory wrapped as a LazyValue rather than a built client.
        Context renderSourceContext = ContextFactory.applicationContext(appModule.applicationModule);
        RenderContext renderContext = new RenderContext(renderSourceContext);
        LazyValue networkClient = ScopedProviders.lazy(networkClientFactory);
        RenderSetup renderSetup = new RenderSetup(renderExecutor, renderContext, networkClient);
        // Signal request inputs: dispatcher, SDK info, application info from the resolved context,
        // package name, KnownIds.list(), package info, the deferred id as a LazyValue, the session
        // id, and the aggregator built below.
        TaskDispatcher requestDispatcher = taskDispatcher.get();
        zzbar requestSdkInfo = SdkInfoFactory.sdkInfo(appModule.applicationModule);
        ApplicationInfo applicationInfo = ApplicationInfoFactory.applicationInfo(this.context.get());
        String packageName = appContext().getPackageName();
        // A null package name throws NullPointerException here with this message instead of
        // reaching SignalRequest.
        Objects.requireNonNull(packageName, "Cannot return null from a non-@Nullable @Provides method");
        List<String> knownIds = KnownIds.list();
        PackageInfo requestPackageInfo = packageInfo.get();
        LazyValue lazyDeferredId = ScopedProviders.lazy(deferredId);
        TrackerFactory.deviceInfo(appModule.appSettings.get());
        String session = sessionId.get();
        TaskExecutor aggregatorExecutor = TaskExecutors.background();
        // The environment signals bundle the environment description, version string, the
        // environment itself, the request context and a fresh RequestInfo.
        String environmentDescription = EnvironmentInfoFactory.describe(environment.get());
        String version = appModule.versionString.get();
        AdEnvironment adEnvironment = environment.get();
        RequestContext currentRequestContext = requestContext.get();
        RequestInfo environmentRequestInfo = RequestInfoFactory.requestInfo(requestModule);
        EnvironmentSignalSource environmentSignals = new EnvironmentSignalSource(environmentDescription, version, adEnvironment, currentRequestContext, environmentRequestInfo);
        SignalCache<SignalData> signalCache = appModule.cachedSignals.get();
        RequestInfo cacheRequestInfo = RequestInfoFactory.requestInfo(requestModule);
        Context cacheContext = appContext();
        AppSettings cacheSettings = appModule.appSettings.get();
        ConfiguredSignalSource cacheSignals = new ConfiguredSignalSource(signalCache, cacheRequestInfo, cacheContext, cacheSettings);
        RequestInfo optionRequestInfo = RequestInfoFactory.requestInfo(requestModule);
        RequestSignalSource requestSignals = new RequestSignalSource(optionRequestInfo, 0);
        TaskExecutor adTypeExecutor = appModule.sharedExecutor.get();
        Context adTypeContext = appContext();
        int listInit = FixedList.initToken;
        // The ad type string "app_open_ad" appears four times in this method: here, in signal slot
        // 0, in the stored signal source and in the policy-backed configured source. A change to
        // the ad type has to touch all four.
        PresentValue adTypeName = new PresentValue<>("app_open_ad");
        AdTypeSignalSource adTypeSignals = new AdTypeSignalSource(adTypeExecutor, adTypeContext, adTypeName);
        TaskExecutor preferenceExecutor = appModule.sharedExecutor.get();
        AdPreferences preferences = appModule.preferences.get();
        PrivacySettings privacySettings = appModule.privacySettings.get();
        SignalHistory signalHistory = appModule.signalHistory.get();
        PreferenceSignalSource preferenceSignalSource = new PreferenceSignalSource(preferenceExecutor, preferences, privacySettings, signalHistory);
        this.context.get();
        TaskExecutor asyncExecutor = TaskExecutors.background();
        AsyncSignalSource asyncSignals = new AsyncSignalSource(asyncExecutor);
        // Every one of the 22 indices, 0 through 21, is filled below. A slot left unset would stay
        // null inside the signal list.
        SignalSource[] signalSources = new SignalSource[22];
        PresentValue signalAdType = new PresentValue<>("app_open_ad");
        signalSources[0] = new AdTypeSignal(signalAdType);
        signalSources[1] = new ExtrasSignalSource(TaskExecutors.background(), requestModule.extras);
        signalSources[2] = new ContextSignalSource(appContext(), TaskExecutors.background());
        signalSources[3] = new PackageSignalSource(ApplicationInfoFactory.applicationInfo(this.context.get()), packageInfo.get());
        signalSources[4] = new TargetingSignalSource(this.targetingModule);
        signalSources[5] = new SdkSignalSource(TaskExecutors.background(), RequestInfoFactory.requestInfo(requestModule), SdkInfoFactory.sdkInfo(appModule.applicationModule));
        signalSources[6] = new AppContextSignalSource(TaskExecutors.background(), appContext());
        signalSources[7] = new DeferredSignalSource(deferredValue.get(), TaskExecutors.background());
        signalSources[8] = new VersionSignalSource(TaskExecutors.background(), appContext(), SdkInfoFactory.sdkInfo(appModule.applicationModule));
        // Slots 9 and 11 take appComponent's cached and network signal values directly. These are
        // the same two providers that were added raw to the 28-factory set in the constructor.
        signalSources[9] = appModule.cachedSignals.get();
        signalSources[10] = new ContextTaskSignalSource(TaskExecutors.background(), appContext());
        signalSources[11] = appModule.networkSignals.get();
        signalSources[12] = new BackgroundSignalSource(TaskExecutors.background());
        signalSources[13] = new StatusSignalSource(appModule.deviceStatus.get(), TaskExecutors.background(), appContext());
        signalSources[14] = new DeferredTaskSignalSource(TaskExecutors.background());
        signalSources[15] = new RemoteConfigSignalSource(TaskExecutors.background(), appModule.remoteConfig.get());
        signalSources[16] = new SettingsSignalSource(TaskExecutors.background(), appModule.appSettings.get());
        signalSources[17] = new StoredSignalSource(TaskExecutors.background(), appModule.scheduledExecutor.get(), "app_open_ad", appModule.signalStore.get(), this.context.get(), RequestInfoFactory.requestInfo(requestModule), preferenceCache.get());
        signalSources[18] = new LocalContextSignalSource(TaskExecutors.background(), appContext());
        signalSources[19] = ModuleSignalFactory.signalSource(signalModule);
        signalSources[20] = new IdSignalSource(sessionId.get(), secondaryId.get());
        signalSources[21] = new ConfiguredSignalSource(TaskExecutors.background(), appModule.policyStore.get(), RequestInfoFactory.requestInfo(requestModule), "app_open_ad");
        // The six individually built sources come first, followed by the 22 array entries. The
        // aggregator is given this list and its own background executor.
        FixedList signalList = FixedList.of(environmentSignals, cacheSignals, requestSignals, adTypeSignals, preferenceSignalSource, asyncSignals, signalSources);
        SignalAggregator aggregator = new SignalAggregator<>(aggregatorExecutor, signalList);
        SignalRequest signalRequest = new SignalRequest(requestDispatcher, requestSdkInfo, applicationInfo, packageName, knownIds, requestPackageInfo, lazyDeferredId, session, aggregator);
        TaskExecutor resultExecutor = TaskExecutors.background();
        // The network step built in the constructor is named "Network" and grouped with a
        // background executor and the click dispatcher.
        PipelineStep networkStepEntry = PipelineStep.named("Network", networkStep);
        TaskExecutor clickExecutor = TaskExecutors.background();
        // Click listeners: the builder is sized 7 and gets five single listeners plus the tracker
        // and event-module groups through addAll. The environment click listener comes first and
        // the device click listener last.
        FixedListBuilder clickListeners = FixedList.builder(7);
        clickListeners.add(EnvironmentClickListenerFactory.create(environment.get()));
        clickListeners.add(targetingClickListener.get());
        clickListeners.add(trackerClickListener.get());
        clickListeners.add(monitorClickListener.get());
        clickListeners.addAll(TrackerClickListeners.create(eventTracker.get(), TaskExecutors.background()));
        clickListeners.addAll(EventClickListeners.create(this.eventModule));
        clickListeners.add(deviceClickListener.get());
        FixedList clickListenerList = clickListeners.build();
        ClickDispatcher clickDispatcher = new ClickDispatcher(clickListenerList);
        // Final assembly. loadState.get() is fetched again here for the task itself.
        return AdLoadTaskFactory.create(
                requestEnvironment,
                taskRequestInfo,
                dispatcher,
                preparationSteps,
                pipeline,
                impressions,
                config,
                renderSetup,
                signalRequest,
                resultExecutor,
                new NetworkStepGroup(networkStepEntry, clickExecutor, clickDispatcher),
                loadState.get()
        );
    }

    /**
     * Answers with the load event dispatcher built from eventModule and the combined load listener
     * set.
     */
    @Override
    public final LoadEventDispatcher getAdInfo() {
        return loadEventDispatcher.get();
    }

    /**
     * Builds a new RequestInfo from requestModule on every call; nothing is stored.
     */
    @Override
    public final RequestInfo getStorage() {
        return RequestInfoFactory.requestInfo(requestModule);
    }

    /**
     * Returns eventModule's settings field as is, with no provider in between.
     */
    @Override
    public final AdSettings getSettings() {
        return eventModule.settings;
    }

    /**
     * Resolves the application context from appModule.applicationModule. createSignals calls this
     * repeatedly instead of holding one Context.
     */
    public final Context appContext() {
        return ContextFactory.applicationContext(appModule.applicationModule);
    }
}
