/*
 * Assembles an object graph by hand: the constructor turns its five arguments and a few static
 * binding entries into factories, wrapping many in CachedSource.of (settings in SingleSource.of)
 * and leaving others bare. Each factory receives sources built earlier, so dependencies run from
 * the context and settings through the HTTP client and request queue out to loaders, pipelines and
 * trackers. The accessors call get() on those sources or build a small object from them. The new*
 * methods hand this component to child components, which read the same fields.
 */
package app.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class AppComponent2 extends BaseAppComponent {
    /**
     * The context passed in; several factories below take it, and keyFor reads it to build the
     * component key.
     */
    public final AdContext context;
    public ValueSource<String> baseUrl;
    public ValueSource<Settings> settings;
    /**
     * Holds the bare MessageStoreFactory, which messageStore also wraps, so both fields refer to
     * one factory instance.
     */
    public MessageStoreFactory clock;
    public ValueSource<MessageStore> messageStore;
    /**
     * These factories stay unwrapped, and the constructor passes them straight into other
     * factories.
     */
    public PrefsFactory prefs;
    public NetworkFactory network;
    public HttpClientFactory httpClient;
    public ValueSource<ApiService> apiService;
    public PairFactory requestFactory;
    public ValueSource<ThreadFactory> threadFactory;
    public ValueSource<ScheduledExecutorService> scheduler;
    public ValueSource<RequestQueue> requestQueue;
    public ValueSource<Executor> workerExecutor;
    public ValueSource<WorkQueue> uiExecutor;
    public ValueSource<Analytics.Tracker> analytics;
    public ValueSource<Repository> repository;
    public ValueSource<UserRepository> userRepository;
    public ValueSource<KeyedStore<StoreKey, StoreEntry>> cacheStore;
    public ValueSource<KeyStore> keyStore;
    public UnaryFactory flagStore;
    public ValueSource<String> deviceId;
    public ValueSource<UserStore> userStore;
    public ValueSource<MediaLoader> mediaLoader;
    public ValueSource<EventChannel> eventChannel;
    public ValueSource<Set<Registration<Interceptor>>> interceptors;
    /**
     * Set source built from an empty first list and a second list holding only interceptors;
     * eventBus reads from it.
     */
    public SetSource multibinder;
    public BusFactory eventBus;
    public ValueSource<LoadService> loadService;
    public ValueSource<PlatformHandle> platformHandle;
    public ValueSource<ResponseCache> responseCache;
    public ValueSource<AdLoader> adLoader;
    public InstanceSource componentInstance;
    public ValueSource<SdkInfo> sdkInfo;
    public ModuleValueFactory moduleValues;
    public ValueSource<SessionManager> sessionManager;
    public ValueSource<ItemSource> itemSource;
    public ValueSource<UserStoreView> userStoreView;
    public ValueSource<RequestPipeline> requestPipeline;
    public ValueSource<EventPipe<LogEvent>> logger;
    public ValueSource<ImageCache> imageCache;
    public ValueSource<Syncer> syncer;
    public ValueSource<DeviceState> deviceState;
    public ValueSource<TrackingReporter> trackingReporter;
    public ValueSource<WorkQueue> clientFactory;
    public PairFactory deviceSignalFactory;
    public ValueSource<SignalSource<DeviceSignal>> deviceSignals;
    public ValueSource<SignalCollector> signalCollector;
    public AppSignalFactory appSignalFactory;
    public ValueSource<SignalSource<AppSignal>> appSignals;
    public ValueSource<TrackingSession> trackingSession;
    public ValueSource<Preloader> preloader;
    public ValueSource<KeyedStore<StoreKey, SecondaryEntry>> secondaryStore;
    public ComponentBindingFactory componentBinding;
    public PrefsBindingFactory prefsBinding;
    public ValueSource<HashMap<String, LocaleData>> localeMap;
    public ModuleConfigFactory moduleConfig;
    public ValueSource<PageConfig> pageConfig;
    public UnaryFactory moduleFactory;
    public ModuleOptionsFactory moduleOptions;
    public JobQueueFactory jobQueue;
    public ValueSource<HostProvider> hostProvider;
    public ValueSource<VibratorAccess> vibrator;
    public ValueSource<WakeLockHolder> wakeLock;
    public ValueSource<CrashReporter> crashReporter;
    /**
     * Declared with a raw ValueSource type, so get() yields Object and callers must cast.
     */
    public ValueSource miscProvider;

    public AppComponent2(final AdContext context, final AdModule module, final SetupModule.Config config,
            final ServicesModule.Handle handle, final AnalyticsModule analyticsModule) {
        // Every field is built from fields assigned before it, so these statements must keep their
        // order; moving one above a field it reads would hand that factory a null, because
        // unassigned fields are still null here.
        this.context = context;
        this.baseUrl = CachedSource.of(new BaseUrlFactory(context));
        this.settings = SingleSource.of(new SettingsFactory(this.baseUrl, 0));
        // Read once, and the same object is passed to every factory here that takes an executor
        // holder.
        final ExecutorHolder executorHolder = SharedBindings.EXECUTOR_HOLDER;
        // Assigns clock and wraps that same factory in one expression.
        this.messageStore = CachedSource.of(this.clock = new MessageStoreFactory(executorHolder, this.settings, 2));
        this.prefs = new PrefsFactory(context, 0);
        this.network = new NetworkFactory(context, 0);
        this.httpClient = new HttpClientFactory(this.prefs, this.network, 4);
        // Static entry shared by requestFactory and userStore's factory.
        final CoreProvider coreProvider = CoreBindings.CoreEntries.CORE_PROVIDER;
        this.apiService = CachedSource.of(new ApiServiceFactory(this.messageStore, this.httpClient));
        this.requestFactory = new PairFactory(coreProvider, this.httpClient, 5);
        this.threadFactory = CachedSource.of(ThreadBindings.THREAD_FACTORY);
        // The scheduler depends on threadFactory; requestQueue, loadService, imageCache and
        // jobQueue all take the scheduler in turn.
        this.scheduler = CachedSource.of(new UnaryFactory(this.threadFactory, 0));
        // Combines the API service, request factory and scheduler; eventChannel, requestPipeline
        // and syncer take this queue later, so it must exist first.
        this.requestQueue = CachedSource.of(
                new RequestQueueFactory(
                        this.apiService,
                        this.requestFactory,
                        this.scheduler,
                        2));
        this.workerExecutor = CachedSource.of(ExecutorBindings.ExecutorEntries.WORKER_EXECUTOR);
        this.uiExecutor = CachedSource.of(WorkBindings.WorkEntries.UI_QUEUE);
        this.analytics = CachedSource.of(new TrackerFactory(analyticsModule, 1));
        this.repository = CachedSource.of(CoreBindings.CoreEntries.REPOSITORY);
        this.userRepository = CachedSource.of(new UserRepositoryFactory(this.repository, 1));
        // StoreFactory is used again for mediaLoader with other arguments; here it takes the
        // context and userRepository.
        this.cacheStore = CachedSource.of(new StoreFactory(context, this.userRepository));
        this.keyStore = CachedSource.of(new LinkedFactory(executorHolder, 4));
        this.flagStore = new UnaryFactory(context, 1);
        this.deviceId = CachedSource.of(new DeviceIdFactory(context, 0));
        this.userStore = CachedSource.of(new UserStoreFactory(executorHolder,
                this.settings,
                this.httpClient,
                coreProvider,
                0));
        this.mediaLoader = CachedSource.of(new StoreFactory(this.deviceId, this.userStore, 1));
        this.eventChannel = CachedSource.of(new EventChannelFactory(this.deviceId, this.requestQueue, 0));
        this.interceptors = CachedSource.of(new InterceptorsFactory(this.eventChannel, executorHolder, 0));
        // Reads the static marker; the value is not used.
        int marker = SetSource.marker;
        // Capacity 1 matches the single source added; the third constructor argument is null.
        final List emptyList = Collections.emptyList();
        final List collectionSources = new ArrayList<>(1);
        collectionSources.add(this.interceptors);
        this.multibinder = new SetSource<>(emptyList, collectionSources, null);
        this.eventBus = new BusFactory(this.multibinder, 1);
        // Takes the bare prefs, network and flagStore factories alongside wrapped sources;
        // adLoader below depends on this service.
        this.loadService = CachedSource.of(
                new LoadServiceFactory(
                        this.workerExecutor,
                        this.prefs,
                        this.flagStore,
                        this.userRepository,
                        this.scheduler,
                        this.mediaLoader,
                        this.network,
                        this.eventBus));
        this.platformHandle = CachedSource.of(new PlatformHandleFactory(handle, 0));
        this.responseCache = CachedSource.of(new ResponseCacheFactory(executorHolder, 0));
        this.adLoader = CachedSource.of(new AdLoaderFactory(this.prefs,
                this.network,
                this.userRepository,
                this.cacheStore,
                this.keyStore,
                this.loadService,
                this.platformHandle,
                this.responseCache));
        // Wraps this very component for imageCache and componentBinding. Fields from sdkInfo
        // onward are still null at this point, so anything read through it during construction
        // sees only the fields assigned above.
        this.componentInstance = (InstanceSource) InstanceSource.of(this);
        this.sdkInfo = CachedSource.of(new SdkInfoFactory(context, 0));
        this.moduleValues = new ModuleValueFactory(module, 0);
        this.sessionManager = CachedSource.of(new SessionManagerFactory(this.prefs, executorHolder, 2));
        this.itemSource = CachedSource.of(new ItemSourceFactory(executorHolder, this.settings, 2));
        this.userStoreView = CachedSource.of(new PairFactory(this.userStore, executorHolder, 1));
        // Joins nine inputs; logger wraps this pipeline and imageCache then takes logger, so the
        // three must stay in this order.
        this.requestPipeline = CachedSource.of(new RequestPipelineFactory(this.prefs,
                this.workerExecutor, this.sdkInfo, this.network, this.moduleValues,
                this.sessionManager, this.itemSource, this.userStoreView,
                this.requestQueue));
        this.logger = CachedSource.of(new LoggerFactory(this.requestPipeline, executorHolder, 0));
        this.imageCache = CachedSource.of(new ImageCacheFactory(this.componentInstance,
                this.prefs,
                this.sdkInfo,
                this.network,
                this.logger,
                executorHolder,
                this.scheduler,
                0));
        this.syncer = CachedSource.of(new SyncerFactory(this.prefs, this.sessionManager,
                this.settings, this.userStoreView, this.requestQueue, 0));
        this.deviceState = CachedSource.of(new DeviceStateFactory(context, 0));
        this.trackingReporter = CachedSource.of(new LinkedFactory(this.analytics, 3));
        this.clientFactory = CachedSource.of(QueueBindings.QueueEntries.CLIENT_QUEUE);
        // Left bare and nested inside a second PairFactory with analytics; only that outer factory
        // is wrapped.
        this.deviceSignalFactory = new PairFactory(executorHolder, this.prefs, 4);
        this.deviceSignals = CachedSource.of(new PairFactory(this.deviceSignalFactory, this.analytics, 3));
        this.signalCollector = CachedSource.of(ThreadBindings.SIGNAL_COLLECTOR);
        // Left bare like deviceSignalFactory and handed to SignalSourceFactory together with
        // analytics.
        this.appSignalFactory = new AppSignalFactory(executorHolder, this.prefs, 2);
        this.appSignals = CachedSource.of(new SignalSourceFactory(this.appSignalFactory, this.analytics, 1));
        this.trackingSession = CachedSource.of(new TrackingSessionFactory(this.analytics, 1));
        this.preloader = CachedSource.of(SetupModule.Config.PRELOADER);
        this.secondaryStore = CachedSource.of(new SecondaryStoreFactory(context, this.userRepository, 0));
        this.componentBinding = new ComponentBindingFactory(context, this.componentInstance, 0);
        this.prefsBinding = new PrefsBindingFactory(this.prefs, 0);
        this.localeMap = CachedSource.of(ExecutorBindings.ExecutorEntries.LOCALE_MAP);
        this.moduleConfig = new ModuleConfigFactory(module, 0);
        this.pageConfig = CachedSource.of(new PageConfigFactory(config, this.prefs, this.network));
        this.moduleFactory = new UnaryFactory(module, 2);
        this.moduleOptions = new ModuleOptionsFactory(module, 0);
        this.jobQueue = new JobQueueFactory(this.scheduler, this.analytics, 1);
        this.hostProvider = CachedSource.of(HostBindings.HostEntries.HOST_PROVIDER);
        this.vibrator = CachedSource.of(VibratorBindings.VIBRATOR);
        this.wakeLock = CachedSource.of(new WakeLockFactory(this.prefs, 0));
        this.crashReporter = CachedSource.of(CrashBindings.CrashEntries.CRASH_REPORTER);
        this.miscProvider = CachedSource.of(new MiscFactory(this.prefs, 2));
    }

    /**
     * Derives the key only from the component's context, via PrefsFactory.contextOf; a null
     * argument throws NullPointerException when its context is read.
     */
    public static ComponentKey keyFor(final AppComponent2 appComponent2) {
        return ComponentKeyBuilder.from(PrefsFactory.contextOf(appComponent2.context)).build();
    }

    @Override
    public final ViewComponent newViewComponent(final ViewModule viewModule) {
        // Each call builds a new child from this parent and the supplied module.
        return new ViewComponent(this, viewModule);
    }

    @Override
    public final RequestQueue getSessionStorage() {
        // Serves the requestQueue source's value under this accessor name.
        return this.requestQueue.get();
    }

    @Override
    public final Executor getRequestQueue() {
        // Returns the worker executor source's value, not the request queue.
        return this.workerExecutor.get();
    }

    @Override
    public final ScheduledExecutorService getExecutor() {
        return this.scheduler.get();
    }

    @Override
    public final Executor getClock() {
        // Uses neither the clock field nor any source here; the executor comes from the static
        // ExecutorHolder.executor().
        return ExecutorHolder.executor();
    }

    @Override
    public final ScheduledTracker getMediaLoader() {
        // Builds a new ScheduledTracker on every call, pairing the current scheduler and analytics
        // values.
        final ScheduledExecutorService service = this.scheduler.get();
        final Analytics.Tracker tracker = this.analytics.get();
        return new ScheduledTracker(service, tracker);
    }

    @Override
    public final UserRepository getPageLoader() {
        // Returns userRepository's value.
        return this.userRepository.get();
    }

    @Override
    public final AdLoader getAdLoader() {
        return this.adLoader.get();
    }

    @Override
    public final CacheComponent newCache() {
        // Each new* method here returns a fresh child holding this component, so every child
        // reaches the same fields.
        return new CacheComponent(this);
    }

    @Override
    public final FeedHolderComponent newFeedHolder() {
        return new FeedHolderComponent(this);
    }

    @Override
    public final SettingsHolderComponent newSettingsHolder() {
        return new SettingsHolderComponent(this);
    }

    @Override
    public final NavigatorComponent newNavigator() {
        return new NavigatorComponent(this);
    }

    @Override
    public final RouterComponent newRouter() {
        return new RouterComponent(this);
    }

    @Override
    public final InjectorComponent newInjector() {
        return new InjectorComponent(this);
    }

    @Override
    public final TrackerComponent newTracker() {
        return new TrackerComponent(this);
    }

    @Override
    public final MapperComponent newMapper() {
        return new MapperComponent(this);
    }

    @Override
    public final SyncerComponent newSyncer() {
        return new SyncerComponent(this);
    }

    @Override
    public final LoggerComponent newLogger() {
        return new LoggerComponent(this);
    }

    @Override
    public final PresenterComponent newPresenter() {
        return new PresenterComponent(this);
    }

    @Override
    public final ImageCache getImageCache() {
        return this.imageCache.get();
    }

    @Override
    public final Syncer getSyncer() {
        return this.syncer.get();
    }

    @Override
    public final EventPipe<LogEvent> getTimeProvider() {
        // Returns the logger pipe built on requestPipeline.
        return this.logger.get();
    }

    public final WorkQueue getWorkQueue() {
        // Returns the UI_QUEUE work queue held by uiExecutor; unlike the accessors above, it
        // carries no @Override.
        return this.uiExecutor.get();
    }
}
