/*
 * Builds a graph of providers and factories for an app-open ad request once, in the constructor,
 * and exposes entry points that read from it. The constructor takes eleven collaborators and keeps
 * nine of them as final fields. It then assigns every derived field in dependency order, gathering
 * stage providers into insertion-ordered maps and sets, 28 signal sources into one set, and
 * listener lists into chains. Each call to c() assembles a fresh request: it calls get() on those
 * providers again, builds 28 signal sources in the same order as the constructor's set, and passes
 * loader, handlers, signal request and listeners to cs.a. The smaller overrides return one
 * provider's value, a field of deviceInfo, or a new object that wraps this component.
 */
package app.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbar;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** Component that wires the providers of the app-open ad request graph. */
public final class AdsComponent2 extends gs {
  /**
   * Kept after construction because c() and getAppContext() read many of its members directly, not
   * only through fields of this class.
   */
  public final oo appComponent;
  /**
   * Besides the constructor wiring, c() and b() call sp.b(dataStore) each time they need an
   * executor, and c() reads its c field as the extras Bundle.
   */
  public final lw dataStore;
  public final f00 settings;
  /**
   * Not used in wiring; c() passes it unchanged to cs.a.
   */
  public final qp0 taskRunner;
  /**
   * Used twice: bound through eb1.b for the constructor's config signal, and read directly by c()
   * for slot 4 of the signal array.
   */
  public final oo0 requestConfig;
  /**
   * Bound through eb1.b for the constructor's signal set, and passed directly to fw.b by c() for
   * slot 19.
   */
  public final vn0 appInfoSource;
  public final bs lifecycle;
  public final r70 scheduler;
  /**
   * Feeds most device-side factories, both the listener chain behind a() and the device factories
   * at the end of the constructor; d() returns its m field.
   */
  public final uy deviceInfo;
  /**
   * Assigned first among the derived fields because the params provider, scheduler service,
   * context source and over a dozen later factories read it.
   */
  public p30 storage;
  public sr timeSource2;
  public hb1<eq0> requestParamsProvider;
  public qg requestQueue;
  public yp schedulerService;
  public hb1<String> versionString;
  public hb1<tm1> sessionProvider;
  /**
   * The same object as the binding that eb1.b returned for requestConfig, held under the narrower
   * type after the cast.
   */
  public eb1 requestConfigInstance;
  public hb1<v60> adCache;
  public hb1<tz<tw>> authTokenProvider;
  public hb1<h70> eventMonitorProvider;
  public hb1<e70> eventEmitterProvider;
  public hb1<as0> tracerProvider;
  /**
   * Read by three consumers: combinedListenerProvider, adCallbackProvider and
   * emitterEventProvider.
   */
  public hb1<fa0> sharedState;
  public hb1<tz<tw>> combinedListenerProvider;
  public hb1<t70> assetsProvider;
  public ir assetsListenerFactory;
  public yn cookieStore;
  public hb1<a70> signalsStageProvider;
  public hb1<a70> rendererStageProvider;
  /**
   * Holds two entries, SIGNALS then RENDERER, in insertion order.
   */
  public db1 stageProviderMap;
  public z60 stageFactory;
  public hb1<Set<tz<vr0>>> stageListenerSetProvider;
  public fb1 defaultStageSet;
  public hb1<k70> stageMonitorProvider;
  public fb1 tracerSet;
  public hb1<ja0> traceProvider;
  public hb1<tz<vr0>> sessionFactory;
  public ft responseProvider;
  public hb1<pa0> timerProvider;
  public yt dataHolder;
  public hb1<tz<vr0>> timerListenerProvider;
  public fb1 interceptorChain;
  public uj0 chainFactory;
  public hb1<rr0> fetchProvider;
  public hb1<Context> contextSource;
  public up applicationInfoFactory;
  public hb1<PackageInfo> packageInfoProvider;
  public hb1<ox0<String>> tokenProvider;
  public d20 settingsConfigFactory;
  public sp executorFactory;
  public hb1<th> analyticsProvider;
  public hb1<ev> adsProvider;
  public vs adsInfoFactory;
  public q80 lockProvider;
  public fd0 stateMachine;
  public a90 debugLogger;
  public fb1 singleSignalSet;
  public hw signalSetFactory;
  public hg0 clientSignalFactory;
  public rv imageLoader;
  public tp loaderProvider;
  public fr0 requestSignalFactory;
  public br requestSignalWrapper;
  public ov storageSignalFactory;
  public hv packageSignalFactory;
  public qx configSignalFactory;
  public w40 executorSignalFactory;
  public ui0 storageSignal;
  public hb1<ox0<String>> nameProvider;
  public yh0 pressInterceptor;
  public yk0 storageSignalSource;
  public br storageSignalWrapper;
  public uj0 emptySignalFactory;
  public ft preferenceSignalFactory;
  public mr defaultSignalFactory;
  public xz uriSignalFactory;
  public uv configSourceSignalFactory;
  public hb1<ag0> eventFactory;
  public kh0 eventSignalFactory;
  public yh0 storageSignalReader;
  public eb1 appInfoSourceInstance;
  public fw appInfoSignalFactory;
  public hb1<String> keyProvider;
  public go versionKeySignalFactory;
  public fd0 notifierSignalFactory;
  /**
   * Result of the 28-entry builder, kept so the constructor's signal set is reachable after
   * wiring.
   */
  public fb1 signalSourceSet;
  public gv signalSourceFactory;
  public ss signalCollectorFactory;
  public a90 storageLoggerFactory;
  public na0 loggerFactory;
  public va0 adRequestFactory;
  public hb1<oa0> requestPipelineProvider;
  public hb1<tz<tw>> adPipeline;
  public fb1 listenerChain;
  public hb1<rw> unwrappedAdsProvider;
  public hb1<jq> adsSyncFactory;
  public ke0 requestEventFactory;
  public hb1<rb0> clockFactory;
  public hb1<fe0> renderProvider;
  public tp dataStoreLoaderFactory;
  public hb1<ks0> loadProvider;
  /**
   * Binding of this component, created while the constructor is still running.
   */
  public eb1 componentInstance;
  public hb1<b1_2> rendererConfigProvider;
  public fw rendererFlagFactory;
  public hb1<w50> rendererProvider;
  public ac0 firstPartyRendererFactory;
  /**
   * Single-entry map keyed by the renderer name string.
   */
  public db1 rendererMap;
  public hb1<du<ls>> contentProvider;
  public hb1<tz<sy>> adCacheListenerProvider;
  public fb1 adCacheListenerSet;
  public hb1<ny> providerHub;
  public z90 networkConfigFactory;
  public aq contextConfigFactory;
  public g80 networkClientFactory;
  public q80 networkFactory;
  public hb1<tz<cy>> dataFactory;
  public hb1<wv> monitorProvider;
  public hb1<tz<cy>> parserRegistry;
  public hb1<tz<cy>> adCallbackProvider;
  public gh storageEventFactory;
  public hb1<tz<cy>> viewProvider;
  public kr assetsClickFactory;
  public pt timeoutSetting;
  public i20 adsClickFactory;
  public qv assetsImpressionFactory;
  public zn deviceImpressionFactory;
  public bv adsImpressionFactory;
  public hb1<tz<bx>> adCacheImpressionProvider;
  public tv assetsCloseFactory;
  public ao deviceCloseFactory;
  public tp deviceOpenFactory;
  public z60 adsOpenFactory;
  public hb1<tz<qo1>> adCacheEventProvider;
  public wd0 cacheProvider2;
  public wt localFlagProvider;
  public qu deviceEventFactory;
  public hb1<tz<lx>> adsEventProvider;
  public hb1<tz<lx>> adCacheEventListenerProvider;
  public hb1<tz<lx>> emitterEventProvider;
  public at dataStore2;
  public sp deviceEventSource;
  public os validatorFactory2;
  public hb1<tz<lx>> pipelineEventProvider;
  public og assetsAdFactory;
  public xs formatProvider2;
  public fb1 adListenerSet;
  public hb1<my> adListenerProvider;
  public wy deviceMetadataFactory;
  public bz emptyMetadataFactory;
  public zy deviceStateFactory;
  public fr0 deviceRequestFactory;
  public fb1 deviceRequestSet;
  public hb1<nx> deviceRequestProvider;
  public fo deviceFeatureFactory;
  public xy deviceExtraFactory;

  /**
   * adProvider and callback are used only during wiring, to build requestQueue and parserRegistry,
   * and are not stored. Statements must keep their order: a field read before it is assigned
   * yields null, and the requireNonNull checks on the stage and renderer maps would then throw
   * NullPointerException with message "provider".
   */
  public AdsComponent2(
      oo appComponent,
      bs lifecycle,
      x8 adProvider,
      e1.d_2 callback,
      r70 scheduler,
      uy deviceInfo,
      lw dataStore,
      f00 settings,
      qp0 taskRunner,
      oo0 requestConfig,
      vn0 appInfoSource) {
    this.appComponent = appComponent;
    this.dataStore = dataStore;
    this.settings = settings;
    this.taskRunner = taskRunner;
    this.requestConfig = requestConfig;
    this.appInfoSource = appInfoSource;
    this.lifecycle = lifecycle;
    this.scheduler = scheduler;
    this.deviceInfo = deviceInfo;

    // storage and timeSource2 come first because the params provider on the next line, and many
    // later factories, are built from them.
    this.storage = p30.a(settings, appComponent.g);
    sr timeSourceFactory = this.timeSource2 = sr.b(settings, appComponent.R);
    // The chained assignment stores the value in both the field and a local, so qg below gets it
    // without reading the field again.
    hb1 paramsProvider = this.requestParamsProvider = cb1.a(uv.b(this.storage, timeSourceFactory));
    this.requestQueue = new qg(adProvider, paramsProvider);
    this.schedulerService = yp.a(this.storage);
    hb1 versionProvider = this.versionString = cb1.a(bq.f);
    // Built from schedulerService and versionString, which is why both are assigned just above.
    this.sessionProvider =
        cb1.a(r60.a(appComponent.g, schedulerService, appComponent.h, x.d_2.e, versionProvider));

    // eb1.b returns a bb1; the cast on the next line throws ClassCastException if the object is of
    // another type. The uncast binding is what sr receives below.
    bb1 requestConfigBinding = eb1.b(requestConfig);
    this.requestConfigInstance = (eb1) requestConfigBinding;
    hb1<tm1> sessions = this.sessionProvider;
    // adCache is assigned inside this expression. It must exist before authTokenProvider is built
    // here, and before dataFactory, adCacheListenerProvider and the other adCache-based providers
    // further down read it.
    this.authTokenProvider =
        cb1.a(p10.a(this.adCache = cb1.a(new sr(sessions, requestConfigBinding))));
    // eventMonitorProvider is assigned inline. stageMonitorProvider is built from it later, so
    // this statement has to stay ahead of that one.
    this.eventEmitterProvider =
        cb1.a(d70.a(eventMonitorProvider = cb1.a(hv.a(appComponent.x_3, this.timeSource2)), appComponent.x_3));
    hb1 tracer = this.tracerProvider = cb1.a(ru.a(this.versionString));
    hb1<zr0> dispatcherPool = appComponent.n;
    sr timeSourceRef = this.timeSource2;
    // The value goes into both sharedState and a local so that combinedListenerProvider, on the
    // next line, can pair it with eventEmitterProvider.
    hb1 reporter = this.sharedState = cb1.a(new ea0(tracer, dispatcherPool, timeSourceRef));
    this.combinedListenerProvider = cb1.a(cv.b(this.eventEmitterProvider, reporter));
    hb1 assets = this.assetsProvider = cb1.a(d20.b(appComponent.S, appComponent.H));
    this.assetsListenerFactory = new ir(scheduler, assets);
    this.cookieStore = yn.b(deviceInfo);

    // Providers keyed by pipeline stage.
    this.signalsStageProvider = cb1.a(t01.e);
    this.rendererStageProvider = cb1.a(je1.f);
    int mapFactoryState = db1.b;
    // LinkedHashMap keeps insertion order, so iteration yields SIGNALS before RENDERER; swapping
    // the two put calls changes that order.
    AbstractMap stageMap = new LinkedHashMap<>(t01.m(2));
    sr0 signalsKey = sr0.SIGNALS;
    hb1<a70> signalsStage = this.signalsStageProvider;
    // If the stage field were still unassigned, for example because its assignment moved below
    // this check, construction stops here with a NullPointerException whose message is "provider".
    Objects.requireNonNull(signalsStage, "provider");
    stageMap.put(signalsKey, signalsStage);
    sr0 rendererKey = sr0.RENDERER;
    hb1<a70> rendererStage = this.rendererStageProvider;
    Objects.requireNonNull(rendererStage, "provider");
    stageMap.put(rendererKey, rendererStage);
    // db1 receives the map with a null second argument; z60.a then combines the result with
    // sessionProvider.
    db1 stageMapFactory = this.stageProviderMap = new db1<>(stageMap, null);
    z60 stages = this.stageFactory = z60.a(this.sessionProvider, stageMapFactory);
    this.stageListenerSetProvider = cb1.a(new bt(stages));

    int setFactoryState = fb1.c;
    // Capacity 1 matches the single element added. The second list handed to fb1 is empty, so this
    // set is built from that one element plus nothing else.
    List defaultStages = new ArrayList<>(1);
    List defaultStageCollections = Collections.emptyList();
    defaultStages.add(r6.a_2.e);
    fb1 defaultStageSetFactory =
        this.defaultStageSet = new fb1<>(defaultStages, defaultStageCollections, null);
    this.stageMonitorProvider =
        cb1.a(m70.a(this.eventMonitorProvider, defaultStageSetFactory, appComponent.q));
    // Same pattern as the stage set: one element, an empty second list and a null third argument;
    // the set is stored in tracerSet and combined with tracerProvider.
    List tracerItems = new ArrayList<>(1);
    List tracerCollections = Collections.emptyList();
    tracerItems.add(je1.g);
    hb1 traces =
        this.traceProvider =
            cb1.a(
                xz.a(
                    this.tracerSet = new fb1<>(tracerItems, tracerCollections, null),
                    this.tracerProvider));
    this.sessionFactory = cb1.a(hw.c(this.stageMonitorProvider, traces));
    this.responseProvider = new ft(scheduler, this.assetsProvider);
    // timerProvider and dataHolder are assigned inside this expression. timerProvider is read
    // again later by the ad request factory and the network factory.
    this.timerListenerProvider =
        cb1.a(i20.a(this.dataHolder = yt.a(this.timerProvider = cb1.a(vr.e))));

    // The adds below interleave, but only the order within each list matters. sessionListeners
    // ends with one entry, sessionFactory, and sessionListenerCollections ends with
    // stageListenerSetProvider and then responseProvider.
    ArrayList sessionListeners = new ArrayList<>(2);
    ArrayList sessionListenerCollections = new ArrayList<>(2);
    sessionListenerCollections.add(this.stageListenerSetProvider);
    sessionListeners.add(this.sessionFactory);
    sessionListenerCollections.add(this.responseProvider);
    // po.a receives sessionListeners as its first and third arguments, timerListenerProvider
    // between them, and the collection list fourth. uj0.b wraps the result, and fetchProvider is
    // built from that chain.
    uj0 chain =
        this.chainFactory =
            uj0.b(
                this.interceptorChain =
                    po.a(
                        sessionListeners,
                        this.timerListenerProvider,
                        sessionListeners,
                        sessionListenerCollections,
                        null));
    this.fetchProvider = cb1.a(yk0.b(appComponent.m, chain));
    // contextSource is assigned inline. applicationInfoFactory is built from it, and
    // packageInfoProvider on the next line needs both.
    up appInfo =
        this.applicationInfoFactory =
            up.a(this.contextSource = cb1.a(iv.a(dataStore, this.storage)));
    this.packageInfoProvider = cb1.a(u60.b(this.contextSource, appInfo));
    this.tokenProvider = cb1.a(kv.a(this.fetchProvider, this.contextSource));
    hb1<uh> configSource = appComponent.R;
    this.settingsConfigFactory = new d20(settings, configSource);
    sp executor = this.executorFactory = sp.a(dataStore);
    hb1 analytics =
        this.analyticsProvider = cb1.a(cv.a(appComponent.q, this.timeSource2, executor));
    // adsProvider and adsInfoFactory are assigned inside the first argument. Java evaluates
    // arguments left to right, so this.adsProvider is already set when q80.b reads it again as its
    // third argument.
    this.lockProvider =
        q80.b(
            this.adsInfoFactory =
                vs.b(dataStore, this.adsProvider = cb1.a(gh.c(appComponent.q, analytics))),
            appComponent.w,
            this.adsProvider,
            this.requestParamsProvider,
            this.executorFactory);
    this.stateMachine = fd0.a(appComponent.V, this.executorFactory, this.storage, appComponent.R);
    this.debugLogger = a90.b(this.executorFactory);

    // defaultSignal is kept in a local because eventSignalFactory and notifierSignalFactory reuse
    // the same is.d value later.
    List signalItems = new ArrayList<>(1);
    List signalCollections = Collections.emptyList();
    js defaultSignal = is.d;
    signalItems.add(defaultSignal);
    fb1 singleSignals = this.singleSignalSet = new fb1<>(signalItems, signalCollections, null);
    this.signalSetFactory = hw.a(appComponent.T, this.storage, singleSignals);
    this.clientSignalFactory = hg0.a(appComponent.T, appComponent.s, appComponent.D, appComponent.W);
    this.imageLoader = rv.a(this.contextSource);
    this.loaderProvider = tp.a(this.singleSignalSet);
    this.requestSignalWrapper = br.b(this.requestSignalFactory = fr0.a(dataStore));
    this.storageSignalFactory = ov.a(this.storage);
    this.packageSignalFactory = hv.b(this.applicationInfoFactory, this.packageInfoProvider);
    this.configSignalFactory = qx.b(this.requestConfigInstance);
    this.executorSignalFactory = w40.a(this.executorFactory, appComponent.h);
    p30 storageRef = this.storage;
    this.storageSignal = new ui0(storageRef);
    // nameProvider is assigned inline from storageRef; c() later calls nameProvider.get() for slot
    // 7.
    this.pressInterceptor = yh0.a(this.nameProvider = cb1.a(m70.b(appComponent.I, storageRef)));
    this.storageSignalSource = yk0.a(this.storage, appComponent.h);
    this.storageSignalWrapper = br.c(this.storage);
    this.emptySignalFactory = uj0.a();
    this.preferenceSignalFactory = ft.a(appComponent.E, this.storage);
    this.defaultSignalFactory = mr.a();
    this.uriSignalFactory = xz.b(appComponent.Z);
    this.configSourceSignalFactory = uv.a(appComponent.R);
    hb1 events = this.eventFactory = cb1.a(q60.a(appComponent.s));
    this.eventSignalFactory =
        kh0.a(appComponent.m, defaultSignal, appComponent.u, this.contextSource, this.executorFactory, events);
    this.storageSignalReader = yh0.b(this.storage);
    bb1 appInfoBinding = eb1.b(appInfoSource);
    this.appInfoSourceInstance = (eb1) appInfoBinding;
    this.appInfoSignalFactory = fw.a(appInfoBinding);
    hb1 keys = this.keyProvider = cb1.a(t01.f);
    this.versionKeySignalFactory = go.b(this.versionString, keys);
    this.notifierSignalFactory = fd0.b(appComponent.F, this.executorFactory, defaultSignal);

    // All signal sources collected for the ad request.
    ou signalSources = new ou(28, 0);
    signalSources.a(this.lockProvider);
    signalSources.a(this.stateMachine);
    signalSources.a(this.debugLogger);
    signalSources.a(this.signalSetFactory);
    signalSources.a(this.clientSignalFactory);
    signalSources.a(this.imageLoader);
    signalSources.a(this.loaderProvider);
    signalSources.a(this.requestSignalWrapper);
    signalSources.a(this.storageSignalFactory);
    signalSources.a(this.packageSignalFactory);
    signalSources.a(this.configSignalFactory);
    signalSources.a(this.executorSignalFactory);
    signalSources.a(this.storageSignal);
    signalSources.a(this.pressInterceptor);
    signalSources.a(this.storageSignalSource);
    signalSources.a(appComponent.V);
    signalSources.a(this.storageSignalWrapper);
    signalSources.a(appComponent.Y);
    signalSources.a(this.emptySignalFactory);
    signalSources.a(this.preferenceSignalFactory);
    signalSources.a(this.defaultSignalFactory);
    signalSources.a(this.uriSignalFactory);
    signalSources.a(this.configSourceSignalFactory);
    signalSources.a(this.eventSignalFactory);
    signalSources.a(this.storageSignalReader);
    signalSources.a(this.appInfoSignalFactory);
    signalSources.a(this.versionKeySignalFactory);
    signalSources.a(this.notifierSignalFactory);
    // d() builds the set, which is stored in signalSourceSet and wrapped by gv.a; ss.b receives it
    // as its last argument, after the eight request inputs.
    gv sources = this.signalSourceFactory = gv.a(this.signalSourceSet = signalSources.d());
    this.signalCollectorFactory =
        ss.b(
            this.fetchProvider,
            appComponent.h,
            this.applicationInfoFactory,
            this.schedulerService,
            this.packageInfoProvider,
            this.tokenProvider,
            this.settingsConfigFactory,
            this.versionString,
            sources);
    a90 storageLogger = this.storageLoggerFactory = a90.a(this.storage);
    hb1<nx0> backgroundExecutors = appComponent.p;
    // The logger combines the storage-based a90 with appComponent's background executor provider.
    // It is the fourth input of the ad request factory below.
    na0 logger = this.loggerFactory = new na0(storageLogger, backgroundExecutors);
    // adRequestFactory is assigned inside the argument to gh.b. settingsConfigFactory is passed
    // both to va0.a and to gh.b.
    hb1 pipeline =
        this.requestPipelineProvider =
            cb1.a(
                gh.b(
                    this.adRequestFactory =
                        va0.a(
                            this.storage,
                            this.signalCollectorFactory,
                            this.timerProvider,
                            logger,
                            this.settingsConfigFactory),
                    this.settingsConfigFactory));
    // adPipeline wraps requestPipelineProvider through xv; the listener chain below is built
    // around it.
    this.adPipeline = cb1.a(new xv(pipeline));

    // adListeners receives three entries and adListenerCollections two. po.a builds the chain from
    // them and adPipeline, and bv.a pairs that chain with deviceInfo; the result is what a()
    // returns.
    ArrayList adListeners = new ArrayList<>(4);
    ArrayList adListenerCollections = new ArrayList<>(2);
    adListeners.add(this.requestQueue);
    adListeners.add(this.authTokenProvider);
    adListeners.add(this.combinedListenerProvider);
    adListenerCollections.add(this.assetsListenerFactory);
    adListenerCollections.add(this.cookieStore);
    this.unwrappedAdsProvider =
        cb1.a(
            bv.a(
                deviceInfo,
                this.listenerChain =
                    po.a(adListeners, this.adPipeline, adListeners, adListenerCollections, null)));
    this.adsSyncFactory = cb1.a(iq.a(this.settingsConfigFactory));
    hb1<yp0> requestEvents = appComponent.a0;
    hb1<l60> requestLogs = appComponent.r;
    hb1<i70> requestMonitors = appComponent.M;
    hb1<zr0> requestDispatchers = appComponent.n;
    // Built from four appComponent providers; renderProvider below takes it together with the
    // clock provider.
    this.requestEventFactory =
        new ke0(requestEvents, requestLogs, requestMonitors, requestDispatchers);
    // clockFactory is read again in c(), once for the load sequence and once for the final cs.a
    // call.
    hb1 clocks = this.clockFactory = cb1.a(e1.d_2.e);
    hb1<y4.a_2> adConfigs = appComponent.q;
    ke0 requestEventFactoryRef = this.requestEventFactory;
    this.renderProvider = cb1.a(new cz(deviceInfo, adConfigs, requestEventFactoryRef, clocks));
    tp dataStoreLoader = this.dataStoreLoaderFactory = tp.c(dataStore);
    this.loadProvider =
        cb1.a(
            js0.a(
                this.renderProvider,
                appComponent.h,
                this.adsInfoFactory,
                appComponent.w,
                this.contextSource,
                dataStoreLoader,
                appComponent.q,
                appComponent.I));
    // this is bound here, before the constructor finishes, because the first-party renderer
    // factory below takes the binding as its first argument.
    this.componentInstance = (eb1) eb1.a(this);
    this.rendererConfigProvider = cb1.a(d1_2.d);
    fw rendererFlags = this.rendererFlagFactory = fw.c(appComponent.j0);
    hb1 renderers =
        this.rendererProvider =
            cb1.a(
                g60.a(
                    this.contextSource,
                    appComponent.I,
                    this.rendererConfigProvider,
                    appComponent.h,
                    appComponent.J,
                    this.sessionProvider,
                    rendererFlags));
    eb1 component = this.componentInstance;
    hb1<Context> contexts = this.contextSource;
    hb1<Executor> executors = appComponent.o;
    sp executorFactoryRef = this.executorFactory;
    ho versionInfoSource = appComponent.h;
    this.firstPartyRendererFactory =
        new ac0(component, contexts, executors, renderers, executorFactoryRef, versionInfoSource);

    // A one-entry insertion-ordered map keyed by the string
    // "FirstPartyRendererAppOpenInterstitial". contentProvider is built from it, and c() passes
    // contentProvider.get() into the load sequence.
    AbstractMap rendererEntries = new LinkedHashMap<>(t01.m(1));
    ac0 firstPartyRenderer = this.firstPartyRendererFactory;
    Objects.requireNonNull(firstPartyRenderer, "provider");
    rendererEntries.put("FirstPartyRendererAppOpenInterstitial", firstPartyRenderer);
    this.contentProvider = cb1.a(gu.a(this.rendererMap = new db1<>(rendererEntries, null)));
    this.adCacheListenerProvider = cb1.a(ov.c(this.adCache));
    // Same one-element set pattern as above, holding only the adCache-based listener; providerHub
    // is built from it and read by c().
    List adCacheListeners = new ArrayList<>(1);
    List adCacheListenerCollections = Collections.emptyList();
    adCacheListeners.add(this.adCacheListenerProvider);
    this.providerHub =
        cb1.a(
            mx.c(
                this.adCacheListenerSet =
                    new fb1<>(adCacheListeners, adCacheListenerCollections, null)));
    // Built from five appComponent members. c() reuses it directly for the network loader, while
    // networkClientFactory and networkFactory build on it here.
    this.networkConfigFactory = z90.a(appComponent.g, appComponent.o, appComponent.c0_3, appComponent.d0, appComponent.e0);
    g80 networkClient =
        this.networkClientFactory =
            g80.a(this.contextConfigFactory = aq.a(this.contextSource), this.networkConfigFactory);
    this.networkFactory = q80.a(this.executorFactory, networkClient, appComponent.m, this.timerProvider);
    this.dataFactory = cb1.a(go.a(this.adCache));
    hb1 monitors =
        this.monitorProvider =
            cb1.a(vv.a(this.storage, this.executorFactory, appComponent.h, this.settingsConfigFactory, appComponent.D));
    // callback is consumed only here, paired with monitorProvider.
    this.parserRegistry = cb1.a(new xv(callback, monitors));
    this.adCallbackProvider = cb1.a(ut.a(this.eventEmitterProvider, this.sharedState));
    this.viewProvider = cb1.a(t60.a(this.storageEventFactory = gh.a(this.storage, appComponent.E)));
    // The click, impression, close and open factories that follow use one of three input shapes:
    // scheduler with assetsProvider, lifecycle with adsProvider, or deviceInfo alone.
    this.assetsClickFactory = new kr(scheduler, this.assetsProvider);
    this.timeoutSetting = pt.a(deviceInfo);
    this.adsClickFactory = new i20(lifecycle, this.adsProvider);
    this.assetsImpressionFactory = new qv(scheduler, this.assetsProvider);
    this.deviceImpressionFactory = zn.a(deviceInfo);
    this.adsImpressionFactory = bv.b(lifecycle, this.adsProvider);
    this.adCacheImpressionProvider = cb1.a(pv.b(this.adCache));
    this.assetsCloseFactory = new tv(scheduler, this.assetsProvider);
    this.deviceCloseFactory = ao.a(deviceInfo);
    this.deviceOpenFactory = tp.d(deviceInfo);
    this.adsOpenFactory = new z60(lifecycle, this.adsProvider);
    this.adCacheEventProvider = cb1.a(t60.b(this.adCache));
    this.cacheProvider2 = new wd0(scheduler, this.assetsProvider);
    this.localFlagProvider = wt.b(deviceInfo);
    this.deviceEventFactory = qu.a(deviceInfo);
    this.adsEventProvider = cb1.a(new av(this.adsProvider));
    this.adCacheEventListenerProvider = cb1.a(u60.a(this.adCache));
    this.emitterEventProvider = cb1.a(new f70(this.eventEmitterProvider, this.sharedState));
    this.dataStore2 = at.a(scheduler, this.assetsProvider);
    this.deviceEventSource = sp.c(deviceInfo);
    this.validatorFactory2 = os.a(deviceInfo);
    this.pipelineEventProvider = cb1.a(z60.b(this.requestPipelineProvider));
    this.assetsAdFactory = new og(scheduler, this.assetsProvider);
    this.formatProvider2 = xs.a(deviceInfo);
    // Here the first list is empty and the second carries both factories, the reverse of the
    // single-element sets built earlier.
    List adListenerItems = Collections.emptyList();
    List adListenerFactories = new ArrayList<>(2);
    adListenerFactories.add(this.assetsAdFactory);
    adListenerFactories.add(this.formatProvider2);
    this.adListenerProvider =
        cb1.a(oy.a(this.adListenerSet = new fb1<>(adListenerItems, adListenerFactories, null)));
    this.deviceMetadataFactory = wy.b(deviceInfo);
    this.emptyMetadataFactory = new bz();
    this.deviceStateFactory = zy.a(deviceInfo);
    this.deviceRequestFactory = fr0.b(deviceInfo);
    // Same reversed pattern with one factory: an empty first list, and deviceRequestFactory as the
    // only element of the second.
    List deviceRequestItems = Collections.emptyList();
    List deviceRequestFactories = new ArrayList<>(1);
    deviceRequestFactories.add(this.deviceRequestFactory);
    this.deviceRequestProvider =
        cb1.a(
            px.a(
                this.deviceRequestSet =
                    new fb1<>(deviceRequestItems, deviceRequestFactories, null)));
    this.deviceFeatureFactory = fo.a(deviceInfo);
    this.deviceExtraFactory = xy.a(deviceInfo);
  }

  /**
   * Nothing here is cached. Each call creates new loaders, handlers and signal objects, calls
   * get() on the providers again, and returns what cs.a builds from twelve arguments.
   */
  @Override
  public final wu<ls> c() {
    // getAppContext() runs yn.a(appComponent.b) on every call, and this method calls it many times
    // for separate consumers.
    Context context = getAppContext();
    zzbar versionInfo = ho.b(appComponent.b);
    // sp.b(dataStore) is called anew for each consumer in this method, the same expression that
    // b() returns.
    rp0 loaderExecutor = sp.b(dataStore);
    nx0 loaderBackground = z5_2.a();
    s80 adLoader = new s80(context, versionInfo, loaderExecutor, loaderBackground);
    rp0 requestExecutor = sp.b(dataStore);
    rr0 fetcher = fetchProvider.get();
    sg measurementSettings = oo.A(appComponent);
    // A single entry keyed by the string "setAppMeasurementNPA", whose value wraps
    // measurementSettings; a0_2 pairs it with the five handlers below.
    hv0 npaSetters = hv0.b("setAppMeasurementNPA", new mq(measurementSettings));
    Context sourceContext = contextSource.get();
    oq contextHandler = new oq(sourceContext);
    gp0 uriResolver = appComponent.Z.get();
    nq uriHandler = new nq(uriResolver);
    hq syncHandler = adsSyncFactory.get();
    i4.u0 configState = d20.a(appComponent.R.get());
    lq configHandler = new lq(configState);
    Context handlerContext = getAppContext();
    // Five handlers: one built from contextSource, one from appComponent's Z resolver, one from
    // adsSyncFactory, one from the config derived from appComponent.R, and one from a fresh app
    // context.
    hv0 handlers =
        hv0.a(contextHandler, uriHandler, syncHandler, configHandler, new kq(handlerContext));
    a0_2 handlerGroups = new a0_2(npaSetters, handlers);
    // Nine inputs, including a fresh z5_2.a() value and the current clockFactory value.
    le0 loadSequence =
        cs.b(
            fetchProvider.get(),
            renderProvider.get(),
            unwrappedAdsProvider.get(),
            loadProvider.get(),
            appComponent.L.get(),
            this.contentProvider.get(),
            z5_2.a(),
            appComponent.m.get(),
            clockFactory.get());
    ny hub = providerHub.get();
    qp0 runner = this.taskRunner;
    nx0 networkBackground = z5_2.a();
    Context networkContext = yn.a(appComponent.b);
    z80 networkContextHolder = new z80(networkContext);
    xa1 lazyNetworkConfig = cb1.b(networkConfigFactory);
    // h90 combines a fresh z5_2.a() value, the app context held in z80, and networkConfigFactory
    // passed through cb1.b.
    h90 networkLoader = new h90(networkBackground, networkContextHolder, lazyNetworkConfig);

    // These values feed gw in the order of its constructor: fetcher, version info, application
    // info, package name, id list, package info, token, version string, and finally the signal
    // loader built after the array.
    rr0 signalFetcher = fetchProvider.get();
    zzbar signalVersionInfo = ho.b(appComponent.b);
    ApplicationInfo applicationInfo = up.b(contextSource.get());
    String packageName = getAppContext().getPackageName();
    // If getPackageName returns null, the build stops here with a NullPointerException carrying
    // this message, before any signal object is created.
    Objects.requireNonNull(packageName, "Cannot return null from a non-@Nullable @Provides method");
    List<String> idList = b0_2.b();
    PackageInfo packageInfo = packageInfoProvider.get();
    xa1 lazyToken = cb1.b(tokenProvider);
    d20.a(appComponent.R.get());
    String version = versionString.get();
    nx0 signalBackground = z5_2.a();
    String adsInfo = vs.a(adsProvider.get());
    String deviceId = appComponent.w.get();
    ev ads = adsProvider.get();
    eq0 requestParams = requestParamsProvider.get();
    rp0 adsExecutor = sp.b(dataStore);
    // The first of the six signals passed to gv0.s ahead of the array; it combines the ads info
    // string, appComponent's w value, the ads provider's value, the request params and a fresh
    // executor.
    qi0 adsSignal = new qi0(adsInfo, deviceId, ads, requestParams, adsExecutor);
    aj0<il0> eventQueue = appComponent.V.get();
    rp0 eventExecutor = sp.b(dataStore);
    Context eventContext = getAppContext();
    uh eventConfig = appComponent.R.get();
    ai0 eventSignal = new ai0(eventQueue, eventExecutor, eventContext, eventConfig);
    rp0 storeExecutor = sp.b(dataStore);
    vh0 storeSignal = new vh0(storeExecutor, 0);
    nx0 clientExecutor = appComponent.T.get();
    Context clientContext = getAppContext();
    int signalListState = gv0.f;
    // The string "app_open_ad" is used four times: for this client format, the slot 0 key, and as
    // an argument in slots 17 and 21.
    vv0 clientFormat = new vv0<>("app_open_ad");
    ck0 clientSignal = new ck0(clientExecutor, clientContext, clientFormat);
    nx0 repositoryExecutor = appComponent.T.get();
    o60 repository = appComponent.s.get();
    v70 syncManager = appComponent.D.get();
    hi0 tokenSource = appComponent.W.get();
    gi0 repositorySignal = new gi0(repositoryExecutor, repository, syncManager, tokenSource);
    contextSource.get();
    nx0 backgroundSignalExecutor = z5_2.a();
    jj0 backgroundSignal = new jj0(backgroundSignalExecutor);

    // 22 slots, filled from index 0 to 21, plus the 6 signals passed ahead of them to gv0.s, give
    // 28 entries. That is the same count and order as the constructor's source set. For example,
    // slot 4 uses requestConfig like the 11th entry there, and slot 9 is appComponent.V like the
    // 16th entry.
    fl0[] signalSources = new fl0[22];
    vv0 formatKey = new vv0<>("app_open_ad");
    // Each slot reads its inputs at call time; slot 0 gets its own new vv0 rather than sharing
    // clientFormat.
    signalSources[0] = new ei0(formatKey);
    nx0 extrasExecutor = z5_2.a();
    Bundle extras = dataStore.c;
    // Slot 1 takes the Bundle held in dataStore.c as it is when c() runs, so later changes to that
    // field show up only on the next call.
    signalSources[1] = new ik0(extrasExecutor, extras);
    Context appContext = getAppContext();
    nx0 appContextExecutor = z5_2.a();
    signalSources[2] = new fj0(appContext, appContextExecutor);
    ApplicationInfo signalApplicationInfo = up.b(contextSource.get());
    PackageInfo signalPackageInfo = packageInfoProvider.get();
    signalSources[3] = new hk0(signalApplicationInfo, signalPackageInfo);
    oo0 config = this.requestConfig;
    signalSources[4] = new al0(config);
    nx0 versionExecutor = z5_2.a();
    rp0 versionRequestExecutor = sp.b(dataStore);
    zzbar versionInfo2 = ho.b(appComponent.b);
    signalSources[5] = new mi0(versionExecutor, versionRequestExecutor, versionInfo2);
    nx0 contextExecutor = z5_2.a();
    Context contextForSignal = getAppContext();
    signalSources[6] = new si0(contextExecutor, contextForSignal);
    ox0<String> names = nameProvider.get();
    nx0 namesExecutor = z5_2.a();
    signalSources[7] = new xh0(names, namesExecutor);
    nx0 deviceExecutor = z5_2.a();
    Context deviceContext = getAppContext();
    zzbar versionInfo3 = ho.b(appComponent.b);
    signalSources[8] = new wk0(deviceExecutor, deviceContext, versionInfo3);
    signalSources[9] = appComponent.V.get();
    nx0 screenExecutor = z5_2.a();
    Context screenContext = getAppContext();
    signalSources[10] = new ml0(screenExecutor, screenContext);
    // Slots 9 and 11 are provider values taken straight from appComponent, matching its V and Y
    // entries in the constructor's set.
    signalSources[11] = appComponent.Y.get();
    nx0 plainExecutor = z5_2.a();
    signalSources[12] = new sj0(plainExecutor);
    wg sharedPrefs = appComponent.E.get();
    nx0 prefsExecutor = z5_2.a();
    Context prefsContext = getAppContext();
    signalSources[13] = new tk0(sharedPrefs, prefsExecutor, prefsContext);
    nx0 simpleExecutor = z5_2.a();
    signalSources[14] = new mj0(simpleExecutor);
    nx0 uriExecutor = z5_2.a();
    gp0 signalUriResolver = appComponent.Z.get();
    signalSources[15] = new wj0(uriExecutor, signalUriResolver);
    nx0 configExecutor = z5_2.a();
    uh signalConfig = appComponent.R.get();
    signalSources[16] = new ni0(configExecutor, signalConfig);
    nx0 authExecutor = z5_2.a();
    ScheduledExecutorService scheduledService = appComponent.m.get();
    cg0 authSource = appComponent.u.get();
    Context authContext = contextSource.get();
    rp0 authRequestExecutor = sp.b(dataStore);
    ag0 events = eventFactory.get();
    // Slot 17 takes seven arguments, among them appComponent's scheduled executor and the value of
    // eventFactory, the same provider the constructor's event signal factory uses.
    signalSources[17] =
        new pk0(
            authExecutor,
            scheduledService,
            "app_open_ad",
            authSource,
            authContext,
            authRequestExecutor,
            events);
    nx0 localeExecutor = z5_2.a();
    Context localeContext = getAppContext();
    signalSources[18] = new bl0(localeExecutor, localeContext);
    // Slot 19 comes from fw.b on appInfoSource directly, while the constructor's set used fw.a on
    // the eb1 binding of the same object.
    signalSources[19] = fw.b(appInfoSource);
    String versionKey = versionString.get();
    String key = keyProvider.get();
    signalSources[20] = new lk0(versionKey, key);
    nx0 notifierExecutor = z5_2.a();
    p60 notifier = appComponent.F.get();
    rp0 notifierRequestExecutor = sp.b(dataStore);
    signalSources[21] = new ai0(notifierExecutor, notifier, notifierRequestExecutor, "app_open_ad");
    // All 22 array slots have been assigned above before this call. The six named signals come
    // first and the array comes last.
    gv0 allSignals =
        gv0.s(
            adsSignal,
            eventSignal,
            storeSignal,
            clientSignal,
            repositorySignal,
            backgroundSignal,
            signalSources);
    // el0 pairs the combined signal list with signalBackground, which is taken earlier in the
    // method; gw receives it as its final argument.
    el0 signalLoader = new el0<>(signalBackground, allSignals);
    gw signalRequest =
        new gw(
            signalFetcher,
            signalVersionInfo,
            applicationInfo,
            packageName,
            idList,
            packageInfo,
            lazyToken,
            version,
            signalLoader);

    nx0 requestBackground = z5_2.a();
    // A single entry keyed by the string "Network", whose value is networkFactory; c90 below pairs
    // it with a background executor and the listener group.
    hv0 networkSetters = hv0.b("Network", networkFactory);
    nx0 listenerBackground = z5_2.a();
    jv0 listeners = gv0.A(7);
    listeners.I(dv.a(adsProvider.get()));
    listeners.I(dataFactory.get());
    listeners.I(parserRegistry.get());
    listeners.I(adCallbackProvider.get());
    listeners.W(s70.a(assetsProvider.get(), z5_2.a()));
    listeners.W(az.a(this.deviceInfo));
    listeners.I(viewProvider.get());
    gv0 listenerList = listeners.d0();
    yx listenerGroup = new yx(listenerList);
    // Argument order matters to cs.a. clockFactory.get() is called again here, separately from the
    // value already passed to the load sequence.
    return cs.a(
        adLoader,
        requestExecutor,
        fetcher,
        handlerGroups,
        loadSequence,
        hub,
        runner,
        networkLoader,
        signalRequest,
        requestBackground,
        new c90(networkSetters, listenerBackground, listenerGroup),
        clockFactory.get());
  }

  /** Returns the application context for this component. */
  public final Context getAppContext() {
    // Calls yn.a(appComponent.b) on each invocation instead of storing the result; c() and its
    // signal slots rely on it repeatedly.
    return yn.a(appComponent.b);
  }

  @Override
  public final rw a() {
    // The value comes from the provider built from deviceInfo and the ad listener chain, which
    // wraps the request pipeline.
    return unwrappedAdsProvider.get();
  }

  @Override
  public final rp0 b() {
    // Calls sp.b on each invocation, the same expression c() repeats for every executor it needs.
    return sp.b(dataStore);
  }

  @Override
  public final ko0 d() {
    // Reads the m field of the deviceInfo passed to the constructor, at the time of the call.
    return deviceInfo.m;
  }

  @Override
  public final fs e(nu adData, ec descriptor, es adController) {
    // Each call creates a new wo that holds this component together with the three arguments;
    // nothing is kept between calls.
    return new wo(this, adData, descriptor, adController);
  }
}
