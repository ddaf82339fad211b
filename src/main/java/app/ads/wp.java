/*
 * Extends cr1 with reads and a write of the shared object g4.q_2.B.h, plus a method that calls tg
 * and, behind a flag, runs clock checks.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbar;

import java.util.Objects;

import javax.annotation.concurrent.GuardedBy;

public final class wp extends cr1 {

    public final Context d;
    public final zzbar e;
    public final o60 f;
    public final pb0<aq0, xc0> g;
    public final cg0 h;
    public final v70 i;
    public final wg j;
    public final p60 k;
    @GuardedBy("this")
    public boolean l = false;

    public wp(Context context, zzbar versionInfo, o60 settings, pb0<aq0, xc0> adCache, cg0 adStore, v70 signalsHelper, wg clock, p60 timeout) {
        this.d = context;
        this.e = versionInfo;
        this.f = settings;
        this.g = adCache;
        this.h = adStore;
        this.i = signalsHelper;
        this.j = clock;
        this.k = timeout;
    }

    /**
     * A null clock throws NullPointerException before tg is called with -1. The && chain tests the
     * qp1 flag first, so clock.g runs only when the flag is on, and wg.h runs only when g also
     * returns true.
     */
    public final void S5() {
        wg clock = this.j;
        Context context = this.d;
        Objects.requireNonNull(clock);
        tg.a(context).b().a.a(-1);
        q_2 flag = b0_2.f0;
        if (qp1.j.f.a(flag).booleanValue() && clock.g(context) && wg.h(context)) {
            synchronized (clock.l) {
            }
        }
    }

    public final synchronized float T5() {
        return g4.q_2.B.h.b();
    }

    public final synchronized boolean U5() {
        return g4.q_2.B.h.c();
    }

    /**
     * The method holds this wp's lock and also takes the monitor of the shared state object around
     * the write, so the write is serialized with other code that synchronizes on that object.
     */
    public final synchronized void R5(boolean muted) {
        i4.f_2 state = g4.q_2.B.h;
        synchronized (state) {
            state.a = muted;
        }
    }
}
