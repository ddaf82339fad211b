/*
 * Builds a per-ad dependency graph by hand. The constructor creates a provider for each tracker,
 * loader, relay, emitter and renderer, and wires each one from the parent component's shared
 * providers and from the three given modules. The accessor methods then read values from those
 * providers. Each emitter receives a SetProvider that combines a list of single listener entries
 * with a list of listener groups, so its listeners come both from the parent component and from
 * this component. Order matters because every provider is handed the providers it depends on. The
 * one cycle, between the renderers and the load task, is broken by a DelegatingProvider whose
 * delegate is set last.
 */
package app.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class ServiceComponent extends AdComponent {
    /**
     * Kept so the two bundle accessors can read the parent's sharedEventEmitter.
     */
    public final ParentComponent parent;
    /**
     * Derived from AdModule and passed to most factories below, including the trackers, loaders,
     * metrics source and load request.
     */
    public ArgumentProvider moduleArgument;
    public InstanceProvider configClientProvider;
    /**
     * The fields below come mostly in groups per event kind: listener entries, a SetProvider that
     * collects them, and the emitter built from that set.
     */
    public InstanceProvider<ListenerEntry<ConfigListener>> configListenerEntry;
    public SetProvider configListenerSet;
    public InstanceProvider<ConfigEmitter> configEmitter;
    /**
     * A single relay provider, shared by every relay entry and by the load request.
     */
    public InstanceProvider<EventRelay> eventRelay;
    public InstanceProvider<ListenerEntry<StateListener>> relayStateEntry;
    public RequestInfo requestInfo;
    public SlotInfo slotInfo;
    public InstanceProvider<ExposureTracker> exposureTracker;
    public EventModuleValue eventModuleValue;
    public InstanceProvider<RequestTracker> requestTracker;
    public StateEntryProvider trackerStateEntry;
    public SetProvider stateListenerSet;
    public InstanceProvider<StateEmitter> stateEmitter;
    public InstanceProvider<PrimaryLoader> primaryLoader;
    public InstanceProvider<SecondaryLoader> secondaryLoader;
    public InstanceProvider<ListenerEntry<StatusListener>> loaderStatusEntry;
    public InstanceProvider<ListenerEntry<StatusListener>> relayStatusEntry;
    public StatusEntryProvider trackerStatusEntry;
    public SetProvider statusListenerSet;
    public InstanceProvider<StatusEmitter> statusEmitter;
    public InstanceProvider<ListenerEntry<EventsListener>> loaderEventsEntry;
    public InstanceProvider<ListenerEntry<EventsListener>> relayEventsEntry;
    public InstanceProvider<ListenerEntry<ForwardedListener>> relayForwardedEntry;
    public InstanceProvider<LoadTracker> loadTracker;
    public TrackedEntry forwardedStateEntry;
    public SetProvider forwardedListenerSet;
    public InstanceProvider<ForwardedEmitter> forwardedEmitter;
    public ForwardedEventsEntry forwardedEventsEntry;
    public EventsEntryProvider trackerEventsEntry;
    public SetProvider eventsListenerSet;
    public InstanceProvider<EventsEmitter> eventsEmitter;
    public InstanceProvider<MetricsSource> metricsSource;
    public MetricsSourceEntry metricsSourceEntry;
    public SetProvider metricsListenerSet;
    public InstanceProvider<MetricsEmitter> metricsEmitter;
    public InstanceProvider<ListenerEntry<ReportListener>> configReportEntry;
    public ReportEntryProvider trackerReportEntry;
    public SetProvider reportListenerSet;
    public InstanceProvider<ReportEmitter> reportEmitter;
    public InstanceProvider<StateRelay> stateRelay;
    public ExternalStateEntry externalStateEntry;
    public InstanceProvider<ListenerEntry<events.ExternalListener>> relayExternalEntry;
    public SetProvider externalListenerSet;
    public InstanceProvider<ExternalEmitter> externalEmitter;
    public EventModuleSource eventModuleSource;
    public ModuleValue moduleSourceValue;
    public RenderEntry renderEntry;
    public SetProvider renderListenerSet;
    public InstanceProvider<RenderEmitter> renderEmitter;
    public InstanceProvider<ListenerEntry<CompletionListener>> loaderCompletionEntry;
    public SetProvider completionListenerSet;
    public InstanceProvider<CompletionEmitter> completionEmitter;
    public InstanceProvider<ListenerEntry<PlaybackListener>> relayPlaybackEntry;
    public PlaybackEntryProvider trackerPlaybackEntry;
    public SetProvider playbackListenerSet;
    /**
     * Collects the playback listener set. The playback emitter combines it with the loader
     * playback-state set.
     */
    public PlaybackAggregate playbackAggregate;
    public InstanceProvider<ListenerEntry<PlaybackStateListener>> loaderPlaybackStateEntry;
    public SetProvider playbackStateListenerSet;
    public InstanceProvider<PlaybackEmitter> playbackEmitter;
    public ModuleOptions moduleOptions;
    public OptionsValue optionsValue;
    public LoadRequest loadRequest;
    public RendererValue rendererValue;
    public ValueFactory rendererFactory;
    public RendererOption rendererOption;
    public InstanceProvider<RenderSession> renderSession;
    public ModuleSource sessionSource;
    public InstanceProvider<ArgumentAdapter> argumentAdapter;
    public RendererFlag rendererFlag;
    public RendererSetting rendererSetting;
    public ModuleBindings moduleBindings;
    public InstanceProvider<EventSink> eventSink;
    public RenderRequest renderRequest;
    /**
     * Placeholder handed to every renderer factory before the load task exists. Its delegate is
     * set only at the end of the constructor.
     */
    public DelegatingProvider loadTaskProvider;
    public InstanceProvider<ViewRenderer> viewRenderer;
    public InstanceProvider<OverlayRenderer> overlayRenderer;
    public InstanceProvider<NativeRenderer> nativeRenderer;
    public InstanceProvider<DelegateRenderer> delegateRenderer;
    public InstanceProvider<CompositeRenderer> compositeRenderer;
    public RendererConfig rendererConfig;

    /**
     * Takes the parent component's shared providers plus three modules that supply the per-ad
     * values.
     */
    public ServiceComponent(ParentComponent parentComponent, AdModule module, util.EventModule eventModule,
            RendererModule rendererModule) {
        parent = parentComponent;
        // This one EntryModule is shared by the config entry, the config report entry and the
        // external state entry.
        EntryModule entryModule = new EntryModule();
        ArgumentProvider argument = this.moduleArgument = ArgumentProvider.fromModule(module);
        // The config client provider is created inline here and reused later for the config report
        // entry.
        configListenerEntry = CachingProvider.of(ConfigEntryFactory.create(entryModule,
                configClientProvider = CachingProvider.of(ConfigClientFactory.create(parentComponent.contextProvider,
                        argument, parentComponent.shared.clientConfig))));
        int sizeHint = SetProvider.sizeHint;
        // Config listeners: this component's config entry combined with the parent's two config
        // listener groups.
        ArrayList configEntries = new ArrayList<>(1);
        ArrayList configGroups = new ArrayList<>(2);
        configGroups.add(parentComponent.configListenerGroup);
        configGroups.add(parentComponent.extraConfigListenerGroup);
        configEmitter = CachingProvider.of(ValueFactory.configEmitter(
                this.configListenerSet = SetProviders.create(configEntries, configListenerEntry, configEntries, configGroups, null)));
        // eventRelay is created here and reused by the status, events, forwarded, external and
        // playback relay entries, so all of them use the same relay provider.
        this.relayStateEntry = CachingProvider.of(RelayStateEntryFactory.create(
                this.eventRelay = CachingProvider.of(relay.Relays.factory), parentComponent.shared.executor));
        requestInfo = RequestInfo.fromModule(module);
        // slotInfo must be set before the exposure tracker, which receives it.
        SlotInfo slot = slotInfo = SlotInfo.fromModule(module);
        SharedComponent shared = parentComponent.shared;
        InstanceProvider tracker = this.exposureTracker = CachingProvider.of(
                ExposureTrackerFactory.create(shared.timeSource, shared.displayInfo, this.moduleArgument, slot));
        EventModuleValue moduleValue = this.eventModuleValue = new EventModuleValue(eventModule, 1);
        ModuleSource source = parentComponent.moduleSource;
        Scheduler scheduler = Schedulers.background;
        SharedComponent shared1 = parentComponent.shared;
        // The request tracker takes the exposure tracker and event module value built just above.
        // Its provider then feeds the state, status, events, report and playback entries.
        InstanceProvider trackerProvider = this.requestTracker = CachingProvider.of(RequestTrackerFactory.create(source,
                shared1.requestQueue, requestInfo, this.moduleArgument, parentComponent.trackerConfig, tracker,
                moduleValue, shared1.networkState, parentComponent.trackerOptions, shared1.trackingConfig));
        trackerStateEntry = new StateEntryProvider(trackerProvider);
        // State listeners: the parent's single listener, the relay entry and the tracker entry,
        // together with the parent's two groups. The list capacities match the number of items
        // added.
        List stateEntries = new ArrayList<>(3);
        List stateGroups = new ArrayList<>(2);
        stateEntries.add(parentComponent.stateListener);
        stateGroups.add(parentComponent.stateListenerGroup);
        stateGroups.add(parentComponent.extraStateListenerGroup);
        stateEntries.add(this.relayStateEntry);
        stateEntries.add(trackerStateEntry);
        stateEmitter = CachingProvider.of(
                EmitterFactories.stateEmitter(stateListenerSet = new SetProvider<>(stateEntries, stateGroups, null)));
        ModuleSource source1 = parentComponent.moduleSource;
        SharedComponent shared2 = parentComponent.shared;
        // Both loaders use the shared loader factory and time source. The secondary loader also
        // gets the shared scheduler and the parent's secondary options.
        this.primaryLoader = CachingProvider.of(PrimaryLoaderFactory.create(source1, shared2.loaderFactory,
                shared2.primaryLoaderConfig, requestInfo, this.moduleArgument, shared2.timeSource));
        ModuleSource source2 = parentComponent.moduleSource;
        SharedComponent shared3 = parentComponent.shared;
        InstanceProvider secondary = this.secondaryLoader = CachingProvider.of(SecondaryLoaderFactory.create(source2,
                shared3.loaderFactory, requestInfo, this.moduleArgument, shared3.timeSource, shared3.scheduler,
                parentComponent.secondaryOptions));
        // The loader entries take both loaders, so both loaders must be built first.
        loaderStatusEntry = CachingProvider.of(LoaderStatusEntryFactory.create(this.primaryLoader, secondary));
        relayStatusEntry = CachingProvider.of(
                RelayStatusEntryFactory.create(this.eventRelay, parentComponent.shared.executor));
        InstanceProvider<RequestTracker> tracker1 = this.requestTracker;
        trackerStatusEntry = new StatusEntryProvider(tracker1);
        // Status listeners: five entries (two from the parent, then the loader, relay and tracker
        // entries) and two parent groups.
        List statusEntries = new ArrayList<>(5);
        List statusGroups = new ArrayList<>(2);
        statusEntries.add(parentComponent.statusListener);
        statusEntries.add(parentComponent.extraStatusListener);
        statusGroups.add(parentComponent.statusListenerGroup);
        statusGroups.add(parentComponent.extraStatusListenerGroup);
        statusEntries.add(loaderStatusEntry);
        statusEntries.add(relayStatusEntry);
        statusEntries.add(trackerStatusEntry);
        this.statusEmitter = CachingProvider.of(
                ModuleBindings.statusEmitter(statusListenerSet = new SetProvider<>(statusEntries, statusGroups, null)));
        // The events entries for the loaders and the relay follow the same pattern as the status
        // entries above.
        loaderEventsEntry = CachingProvider.of(LoaderEventsEntryFactory.create(this.primaryLoader, this.secondaryLoader));
        relayEventsEntry = CachingProvider.of(
                RelayEventsEntryFactory.create(this.eventRelay, parentComponent.shared.executor));
        relayForwardedEntry = CachingProvider.of(
                RelayForwardedEntryFactory.create(this.eventRelay, parentComponent.shared.executor));
        // loadTracker is also passed to the load task factory at the end, so the forwarded state
        // entry and the load task share one provider.
        InstanceProvider loadTrackerProvider = loadTracker = CachingProvider.of(LoadTrackerFactory.instance);
        // The forwarded state entry receives the background scheduler captured earlier.
        forwardedStateEntry = new TrackedEntry(loadTrackerProvider, scheduler, 0);
        List forwardedEntries = new ArrayList<>(2);
        List forwardedGroups = new ArrayList<>(1);
        forwardedGroups.add(parentComponent.forwardedListenerGroup);
        forwardedEntries.add(relayForwardedEntry);
        forwardedEntries.add(forwardedStateEntry);
        // The forwarded emitter is wrapped as forwardedEventsEntry and then added to the events
        // entries. Its set holds the relay entry, the forwarded state entry and one parent group.
        forwardedEventsEntry = ForwardedEventsEntry.create(forwardedEmitter = CachingProvider.of(
                ForwardedEmitterFactory.create(forwardedListenerSet = new SetProvider<>(forwardedEntries, forwardedGroups, null),
                        this.moduleArgument)));
        trackerEventsEntry = EventsEntryProvider.create(this.requestTracker);
        // Events listeners: six entries (two from the parent, the loaders, the relay, the
        // forwarded emitter and the tracker) and two parent groups.
        List eventsEntries = new ArrayList<>(6);
        List eventsGroups = new ArrayList<>(2);
        eventsEntries.add(parentComponent.eventsListener);
        eventsEntries.add(parentComponent.extraEventsListener);
        eventsGroups.add(parentComponent.eventsListenerGroup);
        eventsGroups.add(parentComponent.extraEventsListenerGroup);
        eventsEntries.add(loaderEventsEntry);
        eventsEntries.add(relayEventsEntry);
        eventsEntries.add(forwardedEventsEntry);
        eventsEntries.add(trackerEventsEntry);
        eventsEmitter = CachingProvider.of(
                EmitterProviders.eventsEmitter(eventsListenerSet = new SetProvider<>(eventsEntries, eventsGroups, null)));
        // Metrics have one entry, from a metrics source built from the module argument and the
        // shared display info, plus one parent group.
        metricsSourceEntry = MetricsSourceEntry.create(metricsSource = CachingProvider.of(
                MetricsSourceFactory.create(this.moduleArgument, parentComponent.shared.displayInfo)));
        List metricsEntries = new ArrayList<>(1);
        List metricsGroups = new ArrayList<>(1);
        metricsGroups.add(parentComponent.metricsListenerGroup);
        metricsEntries.add(metricsSourceEntry);
        metricsEmitter = CachingProvider.of(
                EmitterFactories.metricsEmitter(metricsListenerSet = new SetProvider<>(metricsEntries, metricsGroups, null)));
        configReportEntry = CachingProvider.of(ConfigReportEntryFactory.create(entryModule, configClientProvider));
        trackerReportEntry = ReportEntryProvider.create(this.requestTracker);
        // Report listeners: four parent listeners, the config report entry and the tracker entry,
        // with three parent groups.
        List reportEntries = new ArrayList<>(6);
        List reportGroups = new ArrayList<>(3);
        reportEntries.add(parentComponent.primaryReportListener);
        reportEntries.add(parentComponent.secondaryReportListener);
        reportEntries.add(parentComponent.tertiaryReportListener);
        reportGroups.add(parentComponent.primaryReportListenerGroup);
        reportGroups.add(parentComponent.secondaryReportListenerGroup);
        reportGroups.add(parentComponent.tertiaryReportListenerGroup);
        reportEntries.add(parentComponent.extraReportListener);
        reportEntries.add(configReportEntry);
        reportEntries.add(trackerReportEntry);
        reportEmitter = CachingProvider.of(
                ReportEmitterFactory.create(reportListenerSet = new SetProvider<>(reportEntries, reportGroups, null)));
        // stateRelay is built on stateEmitter, so the state emitter must exist before the external
        // state entry.
        externalStateEntry = ExternalStateEntry.create(entryModule,
                stateRelay = CachingProvider.of(StateRelayFactory.create(stateEmitter)));
        relayExternalEntry = CachingProvider.of(
                RelayExternalEntryFactory.create(this.eventRelay, parentComponent.shared.executor));
        ArrayList externalEntries = new ArrayList<>(2);
        ArrayList externalGroups = new ArrayList<>(1);
        externalGroups.add(parentComponent.externalListenerGroup);
        externalEntries.add(externalStateEntry);
        // Uses the same SetProviders.create form as the config set, with the relay external entry
        // passed beside the list.
        externalEmitter = CachingProvider.of(EventModuleSource.externalEmitter(
                externalListenerSet = SetProviders.create(externalEntries, relayExternalEntry, externalEntries, externalGroups, null)));
        // eventModuleSource is reused by the module bindings, the render request, every renderer
        // factory and the load task.
        EventModuleSource moduleSource = eventModuleSource = new EventModuleSource(eventModule, 1);
        ModuleValue value = moduleSourceValue = new ModuleValue(moduleSource, 2);
        InstanceProvider<Executor> executor = parentComponent.shared.executor;
        // The render entry is built from the module value derived from eventModuleSource, and from
        // the shared executor.
        renderEntry = new RenderEntry(value, executor);
        List renderEntries = new ArrayList<>(1);
        List renderGroups = new ArrayList<>(1);
        renderGroups.add(parentComponent.renderListenerGroup);
        renderEntries.add(renderEntry);
        SetProvider renderSet = renderListenerSet = new SetProvider<>(renderEntries, renderGroups, null);
        this.renderEmitter = CachingProvider.of(new RenderEmitterFactory(renderSet));
        InstanceProvider<PrimaryLoader> primary = this.primaryLoader;
        InstanceProvider<SecondaryLoader> secondary1 = this.secondaryLoader;
        loaderCompletionEntry = CachingProvider.of(new LoaderCompletionEntryFactory(primary, secondary1));
        List completionEntries = new ArrayList<>(1);
        // The completion set has no groups; its only entry is the loader completion entry.
        List completionGroups = Collections.emptyList();
        completionEntries.add(loaderCompletionEntry);
        completionEmitter = CachingProvider.of(
                EmitterProviders.completionEmitter(completionListenerSet = new SetProvider<>(completionEntries, completionGroups, null)));
        relayPlaybackEntry = CachingProvider.of(
                RelayPlaybackEntryFactory.create(this.eventRelay, parentComponent.shared.executor));
        trackerPlaybackEntry = PlaybackEntryProvider.create(this.requestTracker);
        List playbackEntries = new ArrayList<>(2);
        List playbackGroups = new ArrayList<>(1);
        playbackGroups.add(parentComponent.playbackListenerGroup);
        playbackEntries.add(relayPlaybackEntry);
        playbackEntries.add(trackerPlaybackEntry);
        // The playback aggregate holds the relay and tracker playback entries and one parent
        // group.
        playbackAggregate = PlaybackAggregate.create(playbackListenerSet = new SetProvider<>(playbackEntries, playbackGroups, null));
        loaderPlaybackStateEntry = CachingProvider.of(
                LoaderPlaybackStateEntryFactory.create(this.primaryLoader, this.secondaryLoader));
        List playbackStateEntries = new ArrayList<>(1);
        // Like completion, the playback-state set has no groups, only the loader entry.
        List playbackStateGroups = Collections.emptyList();
        playbackStateEntries.add(loaderPlaybackStateEntry);
        SetProvider playbackStateSet = playbackStateListenerSet = new SetProvider<>(playbackStateEntries, playbackStateGroups, null);
        playbackEmitter = CachingProvider.of(PlaybackEmitterFactory.create(playbackAggregate, playbackStateSet));
        // Options from AdModule feed the options value now and later the view, overlay and native
        // renderer factories.
        ModuleOptions options = this.moduleOptions = ModuleOptions.fromModule(module);
        ArgumentProvider argument1 = this.moduleArgument;
        InstanceProvider<RenderBackend> backend = parentComponent.renderBackend;
        OptionsValue optionsValue1 = optionsValue = new OptionsValue(argument1, options, backend);
        // The load request ties request info and the module argument to the config and report
        // emitters, the parent's load settings, the options value and the event relay.
        this.loadRequest = LoadRequest.create(requestInfo, argument1, configEmitter, reportEmitter,
                parentComponent.loadSettings, optionsValue1, this.eventRelay);
        RendererValue rendererValue1 = rendererValue = new RendererValue(rendererModule, 2);
        ValueFactory rendererFactory1 = rendererFactory = new ValueFactory(rendererModule, 3);
        RendererOption option = rendererOption = new RendererOption(rendererModule, 2);
        InstanceProvider<EventsEmitter> events = eventsEmitter;
        InstanceProvider<StatusEmitter> status = this.statusEmitter;
        InstanceProvider<Context> context = parentComponent.contextProvider;
        ArgumentProvider argument2 = this.moduleArgument;
        ArgumentProvider applicationArgument = parentComponent.shared.applicationArgument;
        DependencyProvider dependency = parentComponent.dependencyProvider;
        // The render session depends on the events and status emitters, so it has to come after
        // them.
        InstanceProvider session = renderSession = CachingProvider.of(new RenderSessionFactory(rendererValue1,
                rendererFactory1, option, events, status, context, argument2, applicationArgument, dependency));
        // sessionSource wraps the render session provider so that it can be passed to the load
        // task factory.
        sessionSource = new ModuleSource(rendererModule, session, 0);
        ArgumentProvider argument3 = this.moduleArgument;
        this.argumentAdapter = CachingProvider.of(new ValueFactory(argument3, 2));
        this.rendererFlag = new RendererFlag(rendererModule, 2);
        this.rendererSetting = new RendererSetting(rendererModule, 3);
        EventModuleSource moduleSource1 = eventModuleSource;
        ModuleBindings bindings = moduleBindings = new ModuleBindings(moduleSource1, 2);
        // The event sink is built from the module bindings and is passed to both the render
        // request and the load task.
        InstanceProvider sink = eventSink = CachingProvider.of(new EventSinkFactory(bindings, 1));
        DelegateRendererFactory rendererDefaults = parentComponent.delegateRendererFactory;
        DependencyProvider dependency1 = parentComponent.dependencyProvider;
        InstanceProvider<ArgumentAdapter> adapter = this.argumentAdapter;
        EventModuleSource moduleSource2 = eventModuleSource;
        RendererFlag flag = this.rendererFlag;
        RendererSetting setting = this.rendererSetting;
        InstanceProvider<Executor> executor1 = parentComponent.shared.executor;
        // The render request combines the parent's delegate renderer factory and dependency
        // provider with the argument adapter, the renderer flag and setting, the shared executor
        // and the event sink.
        renderRequest = new RenderRequest(rendererDefaults, dependency1, adapter, moduleSource2, flag, setting,
                executor1, sink);
        // Renderer factories receive this placeholder instead of the real load task provider,
        // because the load task in turn needs those renderers.
        DelegatingProvider loader = loadTaskProvider = new DelegatingProvider<>();
        ModuleOptions options1 = this.moduleOptions;
        viewRenderer = CachingProvider.of(new ViewRendererFactory(options1, loader, moduleSource2, 1));
        ModuleOptions options2 = this.moduleOptions;
        DelegatingProvider loader1 = loadTaskProvider;
        EventModuleSource moduleSource3 = eventModuleSource;
        overlayRenderer = CachingProvider.of(new OverlayRendererFactory(options2, loader1, moduleSource3, 1));
        ModuleOptions options3 = this.moduleOptions;
        DelegatingProvider loader2 = loadTaskProvider;
        EventModuleSource moduleSource4 = eventModuleSource;
        nativeRenderer = CachingProvider.of(new NativeRendererFactory(options3, loader2, moduleSource4, 1));
        DelegatingProvider loader3 = loadTaskProvider;
        EventModuleSource moduleSource5 = eventModuleSource;
        delegateRenderer = CachingProvider.of(new DelegateRendererFactory(loader3, moduleSource5, 1));
        ModuleSource source3 = parentComponent.moduleSource;
        EventModuleSource moduleSource6 = eventModuleSource;
        RenderRequest request = renderRequest;
        DelegatingProvider loader4 = loadTaskProvider;
        InstanceProvider composite;
        // composite is kept in a local so that it can also be passed to the load task factory.
        compositeRenderer = composite = CachingProvider.of(
                new CompositeRendererFactory(source3, moduleSource6, request, loader4, 0));
        ModuleSource source4;
        // source4 and source5 hold the same parent module source. One goes to the renderer config
        // and one to the load task.
        ModuleSource source5 = source4 = parentComponent.moduleSource;
        DependencyProvider dependency2 = parentComponent.dependencyProvider;
        RendererConfig config;
        rendererConfig = config = new RendererConfig(source5, dependency2);
        DelegatingProvider loader5 = loadTaskProvider;
        LoadRequest loadRequest1 = this.loadRequest;
        SharedComponent shared4 = parentComponent.shared;
        // Sets the placeholder's delegate last, once every renderer, the config and the event sink
        // exist. provideLoadTask reads through this provider.
        DelegatingProvider.setDelegate(loader5,
                CachingProvider.of(LoadTaskFactory.create(loadRequest1, shared4.executor, eventModuleSource,
                sessionSource, renderRequest, this.argumentAdapter, parentComponent.loaderSettings, viewRenderer,
                overlayRenderer, nativeRenderer, delegateRenderer, composite, config, shared4.networkState,
                shared4.applicationArgument, source4, eventSink, loadTracker, shared4.loadCallback)));
    }

    @Override
    public final EmitterBundle adsFactory() {
        // Reads each emitter provider in a fixed order. emitterGroup builds the same nine values
        // in the same order, and the only difference is the returned wrapper type.
        return new EmitterBundle(statusEmitter.get(), eventsEmitter.get(), stateEmitter.get(), reportEmitter.get(),
                parent.sharedEventEmitter.get(), externalEmitter.get(), renderEmitter.get(), completionEmitter.get(),
                playbackEmitter.get());
    }

    @Override
    public final EmitterGroup emitterGroup() {
        return new EmitterGroup(statusEmitter.get(), eventsEmitter.get(), stateEmitter.get(), reportEmitter.get(),
                parent.sharedEventEmitter.get(), externalEmitter.get(), renderEmitter.get(), completionEmitter.get(),
                playbackEmitter.get());
    }

    @Override
    public final ConfigEmitter provideConfig() {
        return configEmitter.get();
    }

    @Override
    public final StateEmitter provideAdState() {
        return stateEmitter.get();
    }

    @Override
    public final StatusEmitter provideAdStatus() {
        return statusEmitter.get();
    }

    @Override
    public final EventsEmitter provideAdEvents() {
        return eventsEmitter.get();
    }

    @Override
    public final MetricsEmitter provideAdMetrics() {
        return metricsEmitter.get();
    }

    @Override
    public final LoadTask provideLoadTask() {
        // The cast is needed because loadTaskProvider is declared with a raw type. The value comes
        // from the delegate set at the end of the constructor.
        return (LoadTask) loadTaskProvider.get();
    }
}
