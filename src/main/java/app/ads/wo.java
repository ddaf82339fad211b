/*
 * Builds a per-request dependency graph. The constructor combines four inputs with providers from
 * the parent xo into a long chain of hb1 providers, each created from ones already assigned.
 * Related providers are gathered into pairs of lists, one for single providers and one for set
 * providers, and joined through po.a or the fb1 constructor. cb1.a then wraps each joined result
 * into a single provider. The overridden getters call get() on these stored providers, while O, P
 * and b0 assemble new objects from several of them on every call.
 */
package app.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class wo extends fs {
    /**
     * Parent graph whose providers, such as R, P1, S0 and the Y1 members, are read both during
     * construction and by the getters.
     */
    public final xo U0;
    /**
     * The three inputs are kept after construction because b0 reads them again on each call.
     */
    public final nu e;
    public final ec f;
    public final es g;
    public ho h;
    public hb1 i;
    public hb1<tz<ax>> j;
    public hb1<c9> k;
    public hb1<JSONObject> l;
    public hb1<fk1> m;
    public hb1<yq> n;
    public hb1<wq> o;
    public hb1<ar> p;
    public hb1<Set<tz<ax>>> q;
    public fb1 r;
    public hb1<cx> s;
    public hb1<by> t;
    public hb1<tz<sw>> u;
    public qu v;
    public aq w;
    public hb1<vp0> x_3;
    public ho y;
    public hb1<rq> z;
    public iv A;
    public hb1<c70> B;
    public hb1<da0> C;
    public hb1<tz<bx>> D;
    public hb1<tz<bx>> E;
    public hb1<tz<wx>> F;
    public fb1 G;
    public hb1<vx> H;
    public uu I;
    public kv J;
    public hb1<Set<tz<bx>>> K;
    public fb1 L;
    public hb1<yw> M;
    public hb1<bw> N;
    public do_ O;
    public o00 P;
    public wt Q;
    public hb1<d10> R;
    public nv S;
    public fb1 T;
    public hb1<gx> U;
    public hb1<tz<qo1>> V;
    public hb1<tz<qo1>> W;
    public fv X;
    public fb1 Y;
    public hb1<ow> Z;
    public hb1<yz> a0;
    public gv b0;
    public fb1 c0;
    public hb1<vz> d0;
    public hb1<tz<lx>> e0;
    public jv f0;
    public s00 g0;
    public hb1<a10> h0;
    public iv i0;
    public m00 j0;
    public fb1 k0;
    public hb1<kx> l0;
    public hb1<su> m0;
    public bt n0;
    public hb1<tz<h4.m>> o0;
    public bo p0;
    public fb1 q0;
    public hb1<rx> r0;
    public fb1 s0;
    public hb1<e00> t0;
    public hb1<tz<ly>> u0;
    public hv v0;
    public fb1 w0;
    public hb1<hy> x0;
    public hb1<tz<zw>> y0;
    public hv z0;
    public fv A0;
    public fb1 B0;
    public mr C0;
    public hb1<tz<ww>> D0;
    public fb1 E0;
    public hb1<vw> F0;
    public hb1<Set<tz<hk1>>> G0;
    public fb1 H0;
    public hb1<sz> I0;
    public hb1<mg> J0;
    public hb1<g4.a_2> K0;
    public rv L0;
    public fb1 M0;
    public hb1<fy> N0;
    public hb1<y50> O0;
    public hb1<b10> P0;
    public qw Q0;
    public fb1 R0;
    public hb1<qz> S0;
    public hb1<t00> T0;

    /**
     * Java leaves each field null until it is assigned, so a provider passed in before its own
     * line would be captured as null. New steps must go after everything they read.
     */
    public wo(xo parent, nu appInfo, ec deviceInfo, es configInfo) {
        super();
        this.U0 = parent;
        is module = new is();
        this.e = appInfo;
        this.f = deviceInfo;
        this.g = configInfo;
        // The module instance created above is shared by j, e0 and n0, and optionsModule is used
        // only by K0.
        h4.v_2 optionsModule = new h4.v_2();
        // Providers are created in dependency order.
        this.h = ho.d(appInfo);
        // h wraps appInfo and flows into many later providers; i adds parent.R and feeds both j
        // and e0.
        this.i = cb1.a(hw.b(parent.R, this.h, parent.Y1.f0));
        this.j = cb1.a(tr.a(module, this.i));
        this.k = cb1.a(ho.a(parent.Y1.g0));
        this.l = cb1.a(mr.b(this.h));
        // is.d is a static member reached through the class, separate from the local module
        // instance.
        this.m = cb1.a(new gr(this.h, parent.Y1.h, this.l, is.d));
        this.n = cb1.a(br.a(parent.i, this.m));
        this.o = cb1.a(new er(this.m, this.k));
        this.p = cb1.a(fr.a(this.k, this.n, parent.Y1.o, this.o, parent.Y1.q));
        // p and l are reused together by q, K and G0, giving three providers built from the same
        // pair.
        this.q = cb1.a(new ir(this.p, this.l));
        int factoryValue = fb1.c;
        // List capacities only presize the lists and do not cap them: cxSetProviders is sized 3
        // but ends with two entries, while kxProviders is sized 8 and ends with eight.
        ArrayList cxProviders = new ArrayList<>(1);
        ArrayList cxSetProviders = new ArrayList<>(3);
        cxSetProviders.add(parent.q1);
        cxSetProviders.add(parent.r1);
        cxProviders.add(this.j);
        // r joins j and q with parent.q1 and r1; s wraps r and is read by J, b0, O0 and P0.
        this.r = po.a(cxSetProviders, this.q, cxProviders, cxSetProviders, null);
        this.s = cb1.a(ex.a(this.r));
        // t comes from the static c1.a_2.k and is shared by u, E, F, W, o0 and y0, as well as by
        // b0.
        this.t = cb1.a(c1.a_2.k);
        this.u = cb1.a(ov.b(this.t, parent.Y1.o));
        this.v = qu.b(appInfo);
        this.w = aq.b(appInfo);
        this.x_3 = cb1.a(p70.a(parent.Y1.K, parent.Y1.L, this.h, this.w));
        this.y = ho.c(deviceInfo);
        // z takes ten arguments and is then wrapped five ways, as A, J, X, f0 and z0, each
        // entering a different group.
        this.z = cb1.a(tq.a(parent.i, parent.Y1.m, this.v, this.h, parent.V0, this.x_3, this.y, parent.Y1.I, parent.X0, parent.Y1.h0));
        this.A = new iv(this.z);
        // B and C are always used as a pair: D, V, u0 and D0 each combine the same two.
        this.B = cb1.a(b70.a(parent.i, parent.Y1.a0, parent.Y1.M, this.v, this.h, parent.Y1.K));
        this.C = cb1.a(ca0.a(parent.i, parent.Y1.a0, this.v, this.h, parent.Y1.K, parent.Y1.n, parent.n));
        this.D = cb1.a(ft.b(this.B, this.C));
        this.E = cb1.a(sv.a(this.t, parent.Y1.o));
        this.F = cb1.a(uv.c(this.t, parent.Y1.o));
        ArrayList vxProviders = new ArrayList<>(1);
        ArrayList vxSetProviders = new ArrayList<>(1);
        vxSetProviders.add(parent.z1);
        this.G = po.a(vxProviders, this.F, vxProviders, vxSetProviders, null);
        this.H = cb1.a(gh.d(this.G, this.h));
        this.I = uu.a(this.H);
        this.J = kv.b(this.z);
        this.K = cb1.a(new hr(this.p, this.l));
        ArrayList ywProviders = new ArrayList<>(6);
        ArrayList ywSetProviders = new ArrayList<>(3);
        ywProviders.add(parent.v1);
        ywProviders.add(parent.w1);
        ywSetProviders.add(parent.x1);
        ywSetProviders.add(parent.y1);
        ywProviders.add(this.D);
        ywProviders.add(this.E);
        ywProviders.add(this.I);
        ywProviders.add(this.J);
        // L joins K with parent.x1, parent.y1 and six single providers; M, which M() returns,
        // wraps L.
        this.L = po.a(ywSetProviders, this.K, ywProviders, ywSetProviders, null);
        this.M = cb1.a(mo.a(this.L));
        // N is reused with deviceInfo by O, v0 and A0, so it reaches the gx, hy and mr groups.
        this.N = cb1.a(rt.a(this.M, this.h, parent.Y1.m));
        this.O = do_.a(deviceInfo, this.N);
        this.P = new o00(parent.i, parent.W);
        this.Q = wt.a(deviceInfo);
        // The same static source is handed to both R and h0.
        hs sharedSource = x.d_2.e;
        this.R = cb1.a(c10.a(this.P, parent.i, parent.Y1.E, this.Q, sharedSource));
        this.S = nv.b(deviceInfo, this.R);
        List gxProviders = new ArrayList<>(4);
        List gxSetProviders = new ArrayList<>(3);
        gxProviders.add(parent.s1);
        gxSetProviders.add(parent.t1);
        gxSetProviders.add(parent.u1);
        gxProviders.add(this.u);
        gxProviders.add(this.A);
        gxSetProviders.add(this.O);
        gxProviders.add(this.S);
        // The gx group has four single and three set providers; U, built from T, is read by K, O,
        // P, m0 and O0.
        this.T = new fb1<>(gxProviders, gxSetProviders, null);
        this.U = cb1.a(ix.a(this.T));
        this.V = cb1.a(ht.a(this.B, this.C));
        this.W = cb1.a(pv.a(this.t, parent.Y1.o));
        this.X = new fv(this.z);
        List owProviders = new ArrayList<>(5);
        List owSetProviders = new ArrayList<>(2);
        owProviders.add(parent.A1);
        owProviders.add(parent.B1);
        owSetProviders.add(parent.C1);
        owSetProviders.add(parent.D1);
        owProviders.add(this.V);
        owProviders.add(this.W);
        owProviders.add(this.X);
        // The ow group has five single and two set providers; its result Z backs L, O, P and O0.
        this.Y = new fb1<>(owProviders, owSetProviders, null);
        this.Z = cb1.a(qw.a(this.Y));
        this.a0 = cb1.a(xz.c(this.h, parent.Y1.L));
        this.b0 = gv.b(this.a0);
        List vzProviders = new ArrayList<>(1);
        List vzSetProviders = new ArrayList<>(1);
        vzSetProviders.add(parent.E1);
        vzProviders.add(this.b0);
        // d0, which N returns, rests on a0 through b0 and on parent.E1.
        this.c0 = new fb1<>(vzProviders, vzSetProviders, null);
        this.d0 = cb1.a(ix.b(this.c0));
        this.e0 = cb1.a(sr.a(module, this.i));
        this.f0 = jv.a(this.z);
        this.g0 = s00.a(deviceInfo);
        this.h0 = cb1.a(z00.a(parent.i, this.g0, this.h, parent.Y1.h, sharedSource));
        this.i0 = iv.b(deviceInfo, this.h0);
        this.j0 = new m00(parent.R, parent.Y1.h, this.h, parent.W);
        List kxProviders = new ArrayList<>(8);
        List kxSetProviders = new ArrayList<>(3);
        kxProviders.add(parent.F1);
        kxProviders.add(parent.G1);
        kxProviders.add(parent.H1);
        kxSetProviders.add(parent.I1);
        kxSetProviders.add(parent.J1);
        kxSetProviders.add(parent.K1);
        kxProviders.add(parent.L1);
        kxProviders.add(this.e0);
        kxProviders.add(this.f0);
        kxProviders.add(this.i0);
        kxProviders.add(this.j0);
        // The kx group has eight single and three set providers; l0, built from it, appears in O,
        // P and b0.
        this.k0 = new fb1<>(kxProviders, kxSetProviders, null);
        this.l0 = cb1.a(mx.b(this.k0));
        this.m0 = cb1.a(ru.c(this.U));
        // n0 wraps m0, which is itself built from U, so the rx group depends on the gx group.
        this.n0 = bt.a(module, this.m0);
        this.o0 = cb1.a(qg.a(this.t, parent.Y1.o));
        this.p0 = bo.a(deviceInfo, this.h0);
        List rxProviders = new ArrayList<>(3);
        List rxSetProviders = new ArrayList<>(1);
        rxSetProviders.add(parent.Q1);
        rxProviders.add(this.n0);
        rxProviders.add(this.o0);
        rxProviders.add(this.p0);
        this.q0 = new fb1<>(rxProviders, rxSetProviders, null);
        this.r0 = cb1.a(tx.a(this.q0));
        List e00Providers = Collections.emptyList();
        List e00SetProviders = new ArrayList<>(1);
        e00SetProviders.add(parent.R1);
        // The e00 group has no single providers and one set provider, parent.R1; t0 wraps it for O
        // and P.
        this.s0 = new fb1<>(e00Providers, e00SetProviders, null);
        this.t0 = cb1.a(new g00(this.s0));
        this.u0 = cb1.a(new tv(this.B, this.C));
        this.v0 = new hv(deviceInfo, this.N);
        List hyProviders = new ArrayList<>(1);
        List hySetProviders = new ArrayList<>(1);
        hyProviders.add(this.u0);
        hySetProviders.add(this.v0);
        // The hy group pairs u0 with v0; x0, built from it, goes into O and P.
        this.w0 = new fb1<>(hyProviders, hySetProviders, null);
        this.x0 = cb1.a(mo.b(this.w0));
        this.y0 = cb1.a(go.c(this.t, parent.Y1.o));
        this.z0 = hv.c(this.z);
        this.A0 = new fv(deviceInfo, this.N);
        List mrProviders = new ArrayList<>(2);
        List mrSetProviders = new ArrayList<>(2);
        mrSetProviders.add(parent.S1);
        mrProviders.add(this.y0);
        mrProviders.add(this.z0);
        mrSetProviders.add(this.A0);
        // The mr group takes y0 and z0 as singles and parent.S1 and A0 as sets; C0, built from it,
        // is then combined with the vw group E0 to form F0.
        this.B0 = new fb1<>(mrProviders, mrSetProviders, null);
        this.C0 = mr.c(this.B0);
        this.D0 = cb1.a(qv.a(this.B, this.C));
        List vwProviders = new ArrayList<>(1);
        List vwSetProviders = Collections.emptyList();
        vwProviders.add(this.D0);
        this.E0 = new fb1<>(vwProviders, vwSetProviders, null);
        this.F0 = cb1.a(og.a(this.C0, this.E0));
        this.G0 = cb1.a(kr.a(this.p, this.l));
        List szProviders = Collections.emptyList();
        List szSetProviders = new ArrayList<>(2);
        szSetProviders.add(parent.W1);
        szSetProviders.add(this.G0);
        this.H0 = new fb1<>(szProviders, szSetProviders, null);
        // The sz group has only set providers, parent.W1 and G0; I0 joins it with parent.R and h.
        this.I0 = cb1.a(uz.a(parent.R, this.H0, this.h));
        this.J0 = cb1.a(new pw(parent.R, parent.Y1.h, this.h, parent.Y1.i0));
        // J0 is shared by K0 and O0.
        this.K0 = cb1.a(nv.a(optionsModule, parent.R, this.J0));
        this.L0 = new rv(deviceInfo, parent.Y1.o);
        List fyProviders = new ArrayList<>(1);
        List fySetProviders = new ArrayList<>(1);
        fySetProviders.add(parent.X1);
        fyProviders.add(this.L0);
        this.M0 = new fb1<>(fyProviders, fySetProviders, null);
        this.N0 = cb1.a(mr.d(this.M0));
        // O0, which c0 returns, takes seventeen providers from across this graph and the parent,
        // so it can only be built after Z, U, r0, I0, p, K0, s, J0 and N0 are all assigned.
        this.O0 = cb1.a(h60.a(this.Z, this.U, parent.V1, this.r0, parent.P1, parent.Y1.o, this.I0, this.p, this.K0, this.s, this.J0, parent.Y1.I, this.N0, parent.Y1.K, parent.Y1.L,
                parent.Y1.M, parent.Y1.n));
        this.P0 = cb1.a(fq.a(this.s));
        this.Q0 = qw.b(this.P0);
        List qzProviders = Collections.emptyList();
        List qzSetProviders = new ArrayList<>(1);
        qzSetProviders.add(this.Q0);
        this.R0 = new fb1<>(qzProviders, qzSetProviders, null);
        this.S0 = cb1.a(ex.b(this.R0));
        // T0, which d0 returns, joins r0 with S0; S0 reaches s through P0, Q0 and the qz group.
        this.T0 = cb1.a(qg.b(this.r0, this.S0));
    }

    /**
     * Each getter returns whatever get() on its stored provider yields; this class itself caches
     * nothing.
     */
    @Override
    public final cx J() {
        return this.s.get();
    }

    @Override
    public final gx K() {
        return this.U.get();
    }

    @Override
    public final ow L() {
        return this.Z.get();
    }

    @Override
    public final yw M() {
        return this.M.get();
    }

    @Override
    public final nf0 O() {
        // Each call builds a new nf0 from nine values; P passes the same nine, in the same order,
        // to if0.
        return new nf0(this.Z.get(), this.M.get(), this.U.get(), this.l0.get(), this.U0.P1.get(), this.r0.get(), this.t0.get(), this.x0.get(), this.F0.get());
    }

    @Override
    public final if0 P() {
        return new if0(this.Z.get(), this.M.get(), this.U.get(), this.l0.get(), this.U0.P1.get(), this.r0.get(), this.t0.get(), this.x0.get(), this.F0.get());
    }

    @Override
    public final vz N() {
        return this.d0.get();
    }

    @Override
    public final y50 c0() {
        return this.O0.get();
    }

    @Override
    public final t00 d0() {
        return this.T0.get();
    }

    @Override
    public final ls b0() {
        // Each call builds a fresh ls. qu.c and ho.e each read appInfo twice. f.e is cast to gm,
        // which throws ClassCastException for any other type. The ur and mw parts pull Y1.M, Y1.n
        // and S0 from the parent.
        return new ls(new cu(qu.c(this.e), ho.e(this.e), this.s.get(), this.l0.get(), this.U0.h.m, new mw(ho.e(this.e), pu.b(this.e), this.U0.S0.get()), this.t.get()), this.U0.R.get(), (gm) this.f.e, this.g.a, new ur(this.U0.Y1.M.get(), qu.c(this.e), this.U0.Y1.n.get()), n00.a(this.f));
    }
}
