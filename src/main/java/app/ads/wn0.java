/*
 * Carries seven request values, including an optional listener, as a yq0 whose accessors return
 * the executor and the listener and whose c() duplicates the object.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzvq;
import com.google.android.gms.internal.ads.zzwc;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class wn0<R> implements yq0 {

    public final lo0<R> a;
    public final no0 b;
    public final zzvq c;
    public final String d;
    public final Executor e;
    public final zzwc f;
    @Nullable
    public final oq0 g;

    public wn0(lo0<R> callback, no0 sdkSource, zzvq adRequestInfo, String adUnitId, Executor executor, zzwc adRequestConfig, @Nullable oq0 listener) {
        this.a = callback;
        this.b = sdkSource;
        this.c = adRequestInfo;
        this.d = adUnitId;
        this.e = executor;
        this.f = adRequestConfig;
        this.g = listener;
    }

    /**
     * Returns g as stored, which may be null, so callers must handle that case.
     */
    @Override
    @Nullable
    public final oq0 a() {
        return this.g;
    }

    @Override
    public final Executor b() {
        return this.e;
    }

    /**
     * The duplicate is a new wn0 holding the same seven references, so both objects share the
     * underlying values rather than copies of them.
     */
    @Override
    public final yq0 c() {
        return new wn0<>(this.a, this.b, this.c, this.d, this.e, this.f, this.g);
    }
}
