/*
 * Holds a zzbar, a Context and a weak Context reference in final fields, copied once from the
 * mutable nested builder at construction, so later changes to the builder do not reach it.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbar;

import java.lang.ref.WeakReference;

public final class wn {
    public final zzbar a;
    public final Context b;
    public final WeakReference<Context> c;

    public wn(a_2 builder) {
        this.a = builder.a;
        this.b = builder.b;
        this.c = builder.c;
    }

    public static final class a_2 {
        public zzbar a;
        public Context b;
        public WeakReference<Context> c;
    }
}
