/*
 * Builds a graph of providers for one ad-loading scope from a broker of shared providers, device
 * information and a clock, then hands out event bundles, load tasks and single sources from it.
 * The constructor builds each provider in dependency order and stores it in a public field, and
 * later steps take earlier fields as arguments. For each event kind, listeners are gathered into a
 * list of single providers and a list of provider sets, combined in an fb1 or po.a, and turned
 * into a source. The overrides call get() on those stored providers, and createLoadTask also reads
 * deviceInfo and clock directly.
 */
package app.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

public final class AppComponent extends j00 {
    /**
     * Supplies most shared inputs. The constructor pulls many fields of broker and broker.n2 into
     * the graph, and the overrides read broker.e2, broker.h, broker.S0, broker.R and broker.n2.m0
     * directly.
     */
    public final hp broker;
    /**
     * Kept because createLoadTask calls qu.c, ho.e and pu.b on it afresh on each call, instead of
     * going through deviceInfoInstance.
     */
    public final nu deviceInfo;
    /**
     * Used by many listener builders in the constructor and by createLoadTask, which casts its
     * field e to gm, calls its f method and passes it to n00.a.
     */
    public final ec clock;
    /**
     * The ho.d wrapper of deviceInfo, shared by most providers built in the constructor.
     */
    public ho deviceInfoInstance;
    public hb1 appIdSource;
    public hb1<tz<ax>> appIdListener;
    public hb1<c9> configSource;
    public hb1<JSONObject> jsonSource;
    public hb1<fk1> responseSource;
    public hb1<yq> responseHandler;
    public hb1<wq> responseConfig;
    public hb1<ar> responseAggregator;
    public hb1<Set<tz<ax>>> jsonListeners;
    /**
     * Assigned inside the expression that builds sessionState, and reused later when
     * contentTracker is built.
     */
    public s00 qpSessionManager;
    public wy sessionState;
    public yh0 sessionListener;
    public fb1 cookieListenerFactory;
    public hb1<cx> cookieSource;
    public hb1<by> baseEmitter;
    public hb1<tz<sw>> baseGateListener;
    public qu requestInfoFactory;
    public aq configFactory;
    public hb1<vp0> adLoaderSource;
    public ho clockInstance;
    public hb1<rq> requestTracker;
    public iv trackerGateListener;
    public hb1<c70> primaryHandler;
    public hb1<da0> secondaryHandler;
    public hb1<tz<bx>> handlerMediaListener;
    public hb1<tz<bx>> baseMediaListener;
    public hb1<tz<wx>> baseNestedListener;
    public fb1 nestedListenerFactory;
    public hb1<vx> nestedSource;
    public uu nestedMediaListener;
    public kv trackerMediaListener;
    public hb1<Set<tz<bx>>> jsonMediaListeners;
    public fb1 mediaListenerFactory;
    public hb1<yw> mediaSource;
    public hb1<bw> mediaMonitor;
    public do_ monitorGateListener;
    public o00 loaderFactory;
    public wt clockAdapter;
    public hb1<d10> displayTracker;
    public nv displayGateListener;
    public fb1 gateListenerFactory;
    public hb1<gx> gateSource;
    public hb1<tz<qo1>> handlerAdEventListener;
    public hb1<tz<qo1>> baseAdEventListener;
    public fv trackerAdEventListener;
    public fb1 adEventListenerFactory;
    public hb1<ow> adEventSource;
    public hb1<yz> viewTracker;
    public gv viewTrackerListener;
    public fb1 viewListenerFactory;
    public hb1<vz> viewSource;
    public hb1<tz<lx>> appIdLoadListener;
    public jv trackerLoadListener;
    public hb1<a10> contentTracker;
    public iv contentLoadListener;
    public m00 contextLoadListener;
    public fb1 loadListenerFactory;
    public hb1<kx> loadEventSource;
    public hb1<su> gateMonitor;
    public bt monitorRxListener;
    public hb1<tz<h4.m>> baseRxListener;
    public hb1<Set<tz<h4.m>>> jsonRxListeners;
    public bo contentRxListener;
    public fb1 rxListenerFactory;
    public hb1<rx> rxSource;
    public fb1 auxiliaryListenerFactory;
    public hb1<e00> auxiliarySource;
    public hb1<tz<ly>> handlerStateListener;
    public hv monitorStateListener;
    public fb1 stateListenerFactory;
    public hb1<hy> stateSource;
    public hb1<tz<zw>> baseInteractionListener;
    public hv trackerInteractionListener;
    public fv monitorInteractionListener;
    public fb1 interactionListenerFactory;
    public mr interactionSource;
    public hb1<tz<ww>> handlerOverlayListener;
    public fb1 overlayListenerFactory;
    public hb1<vw> overlaySource;
    public hb1<b10> cookieForwarder;
    public qw forwarderListener;
    public fb1 forwarderListenerFactory;
    public hb1<qz> forwardSource;
    public hb1<t00> uploadSource;
    public hb1<Set<tz<hk1>>> jsonSignalListeners;
    public fb1 signalListenerFactory;
    public hb1<sz> signalSource;
    public hb1<mg> pageSource;
    public hb1<g4.a_2> pageHandler;
    public rv clockStatusListener;
    public fb1 statusListenerFactory;
    public hb1<fy> statusSource;
    public hb1<y50> adRequester;

    /**
     * Builds the fields in dependency order, so each statement may only read fields assigned above
     * it. Moving a statement earlier can hand a still-null field to a factory.
     */
    public AppComponent(hp broker, nu deviceInfo, ec clock) {

        super();

        this.broker = broker;
        is appModule = new is();
        yb sessionModule = new yb();
        this.deviceInfo = deviceInfo;
        this.clock = clock;
        h4.v_2 pageModule = new h4.v_2();

        this.deviceInfoInstance = ho.d(deviceInfo);
        // The inner assignment runs first, because Java evaluates arguments before the call.
        // appIdSource is therefore set before tr.a wraps it, and it is reused later by
        // appIdLoadListener.
        this.appIdListener = cb1.a(tr.a(appModule,
                this.appIdSource = cb1.a(hw.b(broker.R, this.deviceInfoInstance, broker.n2.f0))));
        this.configSource = cb1.a(ho.a(broker.n2.g0));

        this.jsonSource = cb1.a(mr.b(this.deviceInfoInstance));

        // Reads jsonSource, so that field must be built first.
        this.responseSource = cb1.a(new gr(this.deviceInfoInstance, broker.n2.h, this.jsonSource,
                r2.a_2.f));
        this.responseHandler = cb1.a(br.a(broker.i, this.responseSource));
        this.responseConfig = cb1.a(new er(this.responseSource, this.configSource));
        // responseAggregator takes configSource twice, directly and through responseConfig, along
        // with responseHandler. It feeds four listener builders (ir, hr, jr, kr) and adRequester.
        this.responseAggregator = cb1.a(fr.a(this.configSource, this.responseHandler,
                broker.n2.o, this.responseConfig, broker.n2.q));
        this.jsonListeners = cb1.a(new ir(this.responseAggregator, this.jsonSource));
        // s00.a(clock) is stored in qpSessionManager within the same expression, before wy.a wraps
        // it into sessionState.
        this.sessionState = wy.a(qpSessionManager = s00.a(clock));
        this.sessionListener = new yh0(sessionModule, this.sessionState);

        // Each listener set combines single providers (first list) with provider sets (second list)
        List cookieListeners = new ArrayList<>(2);
        // For the cookie source, two singles (appIdListener, sessionListener) and three sets
        // (broker.D1, broker.E1, jsonListeners) are added interleaved. Order is kept within each
        // list, and the initial capacities equal these counts.
        List cookieListenerSets = new ArrayList<>(3);
        cookieListenerSets.add(broker.D1);
        cookieListenerSets.add(broker.E1);
        cookieListeners.add(this.appIdListener);
        cookieListenerSets.add(this.jsonListeners);
        cookieListeners.add(this.sessionListener);
        this.cookieSource = cb1.a(ex.a(this.cookieListenerFactory = new fb1<>(cookieListeners, cookieListenerSets, null)));

        // baseEmitter is assigned inside this call from c1.a_2.k. The media, nested, ad-event, rx
        // and interaction listeners reuse it, and createLoadTask reads it.
        this.baseGateListener = cb1.a(ov.b(this.baseEmitter = cb1.a(c1.a_2.k),
                broker.n2.o));
        // Both factories wrap the raw deviceInfo rather than deviceInfoInstance.
        this.requestInfoFactory = qu.b(deviceInfo);
        this.configFactory = aq.b(deviceInfo);

        this.adLoaderSource = cb1.a(p70.a(broker.n2.K, broker.n2.L,
                this.deviceInfoInstance, this.configFactory));

        this.clockInstance = ho.c(clock);
        // requestTracker must exist before the tracker listeners for gate, media, ad-event, load
        // and interaction events, each of which wraps it.
        this.requestTracker = cb1.a(tq.a(broker.i,
                broker.n2.m, this.requestInfoFactory,
                this.deviceInfoInstance,
                broker.V0, this.adLoaderSource, this.clockInstance,
                broker.n2.I, broker.c1_3,
                broker.n2.h0));
        this.trackerGateListener = new iv(this.requestTracker);
        // primaryHandler and secondaryHandler are always passed as a pair, into the media (ft),
        // ad-event (ht), state (tv) and overlay (qv) listener builders.
        this.primaryHandler = cb1.a(b70.a(broker.i,
                broker.n2.a0, broker.n2.M,
                this.requestInfoFactory, this.deviceInfoInstance,
                broker.n2.K));
        this.secondaryHandler = cb1.a(ca0.a(broker.i,
                broker.n2.a0, this.requestInfoFactory,
                this.deviceInfoInstance, broker.n2.K,
                broker.n2.n, broker.n));
        this.handlerMediaListener = cb1.a(ft.b(this.primaryHandler, this.secondaryHandler));
        this.baseMediaListener = cb1.a(sv.a(this.baseEmitter, broker.n2.o));
        this.baseNestedListener = cb1.a(uv.c(this.baseEmitter, broker.n2.o));

        // Nothing is added to nestedListeners. baseNestedListener reaches po.a as its own
        // argument, and broker.O1 is the only set.
        ArrayList nestedListeners = new ArrayList<>(1);
        ArrayList nestedListenerSets = new ArrayList<>(1);
        nestedListenerSets.add(broker.O1);
        // Chain of steps: the po.a result goes through gh.d with deviceInfoInstance into
        // nestedSource, which uu.a turns into nestedMediaListener. That listener becomes one of
        // the media singles.
        this.nestedMediaListener = uu.a(this.nestedSource = cb1.a(gh.d(
                this.nestedListenerFactory = po.a(nestedListeners, this.baseNestedListener, nestedListeners, nestedListenerSets, null),
                this.deviceInfoInstance)));
        this.trackerMediaListener = kv.b(this.requestTracker);
        this.jsonMediaListeners = cb1.a(new hr(this.responseAggregator, this.jsonSource));

        // Media gets six singles (K1, L1, handler, base, nested, tracker), matching capacity 6.
        // The set list holds M1 and N1, while jsonMediaListeners goes to po.a as a separate
        // argument.
        ArrayList mediaListeners = new ArrayList<>(6);
        ArrayList mediaListenerSets = new ArrayList<>(3);
        mediaListeners.add(broker.K1);
        mediaListeners.add(broker.L1);
        mediaListenerSets.add(broker.M1);
        mediaListenerSets.add(broker.N1);
        mediaListeners.add(this.handlerMediaListener);
        mediaListeners.add(this.baseMediaListener);
        mediaListeners.add(this.nestedMediaListener);
        mediaListeners.add(this.trackerMediaListener);
        // mediaSource comes from mo.a over the po.a result. rt.a then builds mediaMonitor from it,
        // and do_.a builds monitorGateListener from the clock and mediaMonitor. The gate lists
        // below therefore need the whole media chain first.
        this.monitorGateListener = do_.a(clock, this.mediaMonitor = cb1.a(rt.a(this.mediaSource = cb1.a(mo.a(
                        this.mediaListenerFactory = po.a(mediaListenerSets, this.jsonMediaListeners, mediaListeners, mediaListenerSets, null))),
                this.deviceInfoInstance, broker.n2.m)));

        this.loaderFactory = new o00(broker.i, broker.W);
        this.clockAdapter = wt.a(clock);
        // displayTracker is built from the loaderFactory and clockAdapter assigned just above,
        // then wrapped with the clock into displayGateListener. createLoadTask also reads
        // displayTracker.
        this.displayGateListener = nv.b(clock, this.displayTracker = cb1.a(c10.a(this.loaderFactory, broker.i,
                broker.n2.E, this.clockAdapter, c1.w_2.i)));

        // Gate gets five singles (F1, J1, base, tracker, display) and three sets (G1, H1,
        // monitorGateListener).
        List gateListeners = new ArrayList<>(5);
        List gateListenerSets = new ArrayList<>(3);
        gateListeners.add(broker.F1);
        gateListenerSets.add(broker.G1);
        gateListenerSets.add(broker.H1);
        gateListeners.add(broker.J1);
        gateListeners.add(this.baseGateListener);
        gateListeners.add(this.trackerGateListener);
        gateListenerSets.add(this.monitorGateListener);
        gateListeners.add(this.displayGateListener);
        // gateSource is needed later by gateMonitor, adRequester, both bundles and getGateSource.
        this.gateSource = cb1.a(ix.a(this.gateListenerFactory = new fb1<>(gateListeners, gateListenerSets, null)));

        this.handlerAdEventListener = cb1.a(ht.a(this.primaryHandler, this.secondaryHandler));
        this.baseAdEventListener = cb1.a(pv.a(this.baseEmitter, broker.n2.o));
        this.trackerAdEventListener = new fv(this.requestTracker);

        // Ad events get five singles (P1, Q1, handler, base, tracker) and two sets (R1, S1).
        List adEventListeners = new ArrayList<>(5);
        List adEventListenerSets = new ArrayList<>(2);
        adEventListeners.add(broker.P1);
        adEventListeners.add(broker.Q1);
        adEventListenerSets.add(broker.R1);
        adEventListenerSets.add(broker.S1);
        adEventListeners.add(this.handlerAdEventListener);
        adEventListeners.add(this.baseAdEventListener);
        adEventListeners.add(this.trackerAdEventListener);
        this.adEventSource = cb1.a(qw.a(this.adEventListenerFactory = new fb1<>(adEventListeners, adEventListenerSets, null)));

        // viewTracker is wrapped by gv.b into the only single of the view source, with broker.T1
        // as its only set.
        this.viewTrackerListener = gv.b(this.viewTracker = cb1.a(xz.c(this.deviceInfoInstance, broker.n2.L)));

        List viewListeners = new ArrayList<>(1);
        List viewListenerSets = new ArrayList<>(1);
        viewListenerSets.add(broker.T1);
        viewListeners.add(this.viewTrackerListener);
        this.viewSource = cb1.a(ix.b(this.viewListenerFactory = new fb1<>(viewListeners, viewListenerSets, null)));

        this.appIdLoadListener = cb1.a(sr.a(appModule, this.appIdSource));
        this.trackerLoadListener = jv.a(this.requestTracker);
        // contentTracker reuses qpSessionManager from the session step and is shared with
        // contentRxListener.
        this.contentLoadListener = iv.b(clock, this.contentTracker = cb1.a(z00.a(broker.i, this.qpSessionManager,
                this.deviceInfoInstance, broker.n2.h, c1.w_2.i)));
        this.contextLoadListener = new m00(broker.R, broker.n2.h, this.deviceInfoInstance, broker.W);

        // Load events get eight singles (U1, V1, W1, a2, appId, tracker, content, context) and
        // three sets (X1, Y1, Z1).
        List loadListeners = new ArrayList<>(8);
        List loadListenerSets = new ArrayList<>(3);
        loadListeners.add(broker.U1);
        loadListeners.add(broker.V1);
        loadListeners.add(broker.W1);
        loadListenerSets.add(broker.X1);
        loadListenerSets.add(broker.Y1);
        loadListenerSets.add(broker.Z1);
        loadListeners.add(broker.a2);
        loadListeners.add(this.appIdLoadListener);
        loadListeners.add(this.trackerLoadListener);
        loadListeners.add(this.contentLoadListener);
        loadListeners.add(this.contextLoadListener);
        this.loadEventSource = cb1.a(mx.b(this.loadListenerFactory = new fb1<>(loadListeners, loadListenerSets, null)));

        // gateMonitor is assigned inside this call and reads gateSource, so it must follow the
        // gate step. createLoadTask also reads it.
        this.monitorRxListener = bt.a(appModule, this.gateMonitor = cb1.a(ru.c(this.gateSource)));
        this.baseRxListener = cb1.a(qg.a(this.baseEmitter, broker.n2.o));
        // Unlike the other json listener builders, jr takes two extra arguments, lo.e and 0.
        this.jsonRxListeners = cb1.a(new jr(this.responseAggregator, lo.e, this.jsonSource, 0));
        this.contentRxListener = bo.a(clock, this.contentTracker);

        // Rx gets three singles (monitor, base, content) and two sets (broker.f2,
        // jsonRxListeners).
        List rxListeners = new ArrayList<>(3);
        List rxListenerSets = new ArrayList<>(2);
        rxListenerSets.add(broker.f2);
        rxListeners.add(this.monitorRxListener);
        rxListeners.add(this.baseRxListener);
        rxListenerSets.add(this.jsonRxListeners);
        rxListeners.add(this.contentRxListener);
        this.rxSource = cb1.a(tx.a(this.rxListenerFactory = new fb1<>(rxListeners, rxListenerSets, null)));

        // Collections.emptyList is immutable, so this source has no singles and only broker.g2 as
        // a set.
        List auxiliaryListeners = Collections.emptyList();
        List auxiliaryListenerSets = new ArrayList<>(1);
        auxiliaryListenerSets.add(broker.g2);
        this.auxiliarySource = cb1.a(new g00(this.auxiliaryListenerFactory = new fb1<>(auxiliaryListeners, auxiliaryListenerSets, null)));

        this.handlerStateListener = cb1.a(new tv(this.primaryHandler, this.secondaryHandler));
        // monitorStateListener is built from mediaMonitor and is added as a set, not a single.
        this.monitorStateListener = new hv(clock, this.mediaMonitor);

        List stateListeners = new ArrayList<>(1);
        List stateListenerSets = new ArrayList<>(1);
        stateListeners.add(this.handlerStateListener);
        stateListenerSets.add(this.monitorStateListener);
        this.stateSource = cb1.a(mo.b(this.stateListenerFactory = new fb1<>(stateListeners, stateListenerSets, null)));

        this.baseInteractionListener = cb1.a(go.c(this.baseEmitter, broker.n2.o));
        this.trackerInteractionListener = hv.c(this.requestTracker);
        this.monitorInteractionListener = new fv(clock, this.mediaMonitor);

        List interactionListeners = new ArrayList<>(2);
        List interactionListenerSets = new ArrayList<>(2);
        interactionListenerSets.add(broker.h2);
        interactionListeners.add(this.baseInteractionListener);
        interactionListeners.add(this.trackerInteractionListener);
        interactionListenerSets.add(this.monitorInteractionListener);
        // This is the one source not wrapped by cb1.a. It is passed straight into overlaySource.
        this.interactionSource = mr.c(this.interactionListenerFactory = new fb1<>(interactionListeners, interactionListenerSets, null));

        this.handlerOverlayListener = cb1.a(qv.a(this.primaryHandler, this.secondaryHandler));

        List overlayListeners = new ArrayList<>(1);
        // The overlay source has one single and an empty set list.
        List overlayListenerSets = Collections.emptyList();
        overlayListeners.add(this.handlerOverlayListener);
        this.overlaySource = cb1.a(og.a(this.interactionSource,
                this.overlayListenerFactory = new fb1<>(overlayListeners, overlayListenerSets, null)));

        // cookieForwarder wraps cookieSource, and the forwarder listener built from it is the only
        // set of forwardSource.
        this.forwarderListener = qw.b(this.cookieForwarder = cb1.a(fq.a(this.cookieSource)));

        List forwarderListeners = Collections.emptyList();
        List forwarderListenerSets = new ArrayList<>(1);
        forwarderListenerSets.add(this.forwarderListener);
        this.forwardSource = cb1.a(ex.b(this.forwarderListenerFactory = new fb1<>(forwarderListeners, forwarderListenerSets, null)));
        // Needs rxSource and forwardSource, so it must come after both.
        this.uploadSource = cb1.a(qg.b(this.rxSource, this.forwardSource));
        this.jsonSignalListeners = cb1.a(kr.a(this.responseAggregator, this.jsonSource));

        // The signal source has no singles, only broker.l2 and jsonSignalListeners as sets.
        List signalListeners = Collections.emptyList();
        List signalListenerSets = new ArrayList<>(2);
        signalListenerSets.add(broker.l2);
        signalListenerSets.add(this.jsonSignalListeners);
        this.signalSource = cb1.a(uz.a(broker.R,
                this.signalListenerFactory = new fb1<>(signalListeners, signalListenerSets, null),
                this.deviceInfoInstance));

        // pageSource feeds both pageHandler and adRequester.
        this.pageSource = cb1.a(new pw(broker.R, broker.n2.h, this.deviceInfoInstance, broker.n2.i0));
        this.pageHandler = cb1.a(nv.a(pageModule, broker.R, this.pageSource));
        this.clockStatusListener = new rv(clock, broker.n2.o);

        List statusListeners = new ArrayList<>(1);
        List statusListenerSets = new ArrayList<>(1);
        statusListenerSets.add(broker.m2);
        statusListeners.add(this.clockStatusListener);
        this.statusSource = cb1.a(mr.d(this.statusListenerFactory = new fb1<>(statusListeners, statusListenerSets, null)));

        // Built last because it takes the ad-event, gate, rx, signal, aggregator, page, cookie and
        // status providers assembled above, plus several broker fields.
        this.adRequester = cb1.a(h60.a(this.adEventSource, this.gateSource, broker.k2, this.rxSource,
                broker.e2, broker.n2.o, this.signalSource, this.responseAggregator, this.pageHandler,
                this.cookieSource, this.pageSource, broker.n2.I, this.statusSource, broker.n2.K,
                broker.n2.L, broker.n2.M, broker.n2.n));
    }

    /**
     * Fetches nine values in a fixed order: ad event, media, gate, load, broker.e2, rx, auxiliary,
     * state, overlay. The view, upload and signal sources are not part of the bundle.
     */
    @Override
    public final nf0 createPrimaryEventBundle() {
        return new nf0(this.adEventSource.get(), this.mediaSource.get(), this.gateSource.get(), this.loadEventSource.get(),
                this.broker.e2.get(), this.rxSource.get(), this.auxiliarySource.get(),
                this.stateSource.get(), this.overlaySource.get());
    }

    /**
     * Passes the same nine values in the same order as the primary bundle, but builds an if0
     * instead of an nf0.
     */
    @Override
    public final if0 createSecondaryEventBundle() {
        return new if0(
                this.adEventSource.get(), this.mediaSource.get(), this.gateSource.get(),
                this.loadEventSource.get(),
                this.broker.e2.get(),
                this.rxSource.get(), this.auxiliarySource.get(), this.stateSource.get(),
                this.overlaySource.get());
    }

    /**
     * Builds a fresh load task on each call from new reads of deviceInfo plus the current values
     * of the stored providers.
     */
    @Override
    public final i00 createLoadTask() {
        qp0 requestInfo = qu.c(this.deviceInfo);
        hp0 deviceSnapshot = ho.e(this.deviceInfo);
        cx cookies = this.cookieSource.get();
        kx loadEvents = this.loadEventSource.get();
        Chainable chain = this.broker.h.m;
        // This is a second ho.e call, separate from deviceSnapshot. Its result goes only into mw,
        // together with the device name and broker.S0.
        hp0 infoSnapshot = ho.e(this.deviceInfo);
        String deviceName = pu.b(this.deviceInfo);
        mw mediaWrapper = new mw(infoSnapshot, deviceName, this.broker.S0.get());
        by emitter = this.baseEmitter.get();
        cu task = new cu(requestInfo, deviceSnapshot, cookies, loadEvents, chain, mediaWrapper, emitter);
        Context context = this.broker.R.get();
        // The cast throws ClassCastException if clock.e is not a gm.
        gm clockSource = (gm) this.clock.e;
        jv0 listenerBuilder = gv0.A(2);
        Set set = this.clock.f(this.mediaMonitor.get());
        // If clock.f returns null, this throws NullPointerException with the given message before
        // anything is added to the builder.
        Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
        listenerBuilder.W(set);
        listenerBuilder.I(new tz<>(this.displayTracker.get(), mi.f));
        gv0 listeners = listenerBuilder.d0();
        return new i00(task, context, clockSource, new kz(listeners), n00.a(this.clock), this.gateMonitor.get(),
                this.broker.n2.m0.get(), this.overlaySource.get());
    }

    /**
     * Like the other getters below, this only returns get() of the provider field built in the
     * constructor.
     */
    @Override
    public final cx getCookieSource() {
        return this.cookieSource.get();
    }

    @Override
    public final gx getGateSource() {
        return this.gateSource.get();
    }

    @Override
    public final ow getAdEventSource() {
        return this.adEventSource.get();
    }

    @Override
    public final yw getMediaSource() {
        return this.mediaSource.get();
    }

    @Override
    public final vz getViewSource() {
        return this.viewSource.get();
    }

    @Override
    public final y50 getAdRequester() {
        return this.adRequester.get();
    }

    @Override
    public final t00 getUploadSource() {
        return this.uploadSource.get();
    }

    @Override
    public final rx getRxSource() {
        return this.rxSource.get();
    }
}
