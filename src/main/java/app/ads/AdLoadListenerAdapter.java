/*
 * Forwards one ad load's outcome to d: a failure passes error.A(), and a success passes e. Nothing
 * is forwarded when d is null, or, on success, when e is null.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzvh;

public final class AdLoadListenerAdapter<AdT> extends aq1 {

    public final e1.d_2 d;
    public final AdT e;

    public AdLoadListenerAdapter(e1.d_2 listener, AdT ad) {
        this.d = listener;
        this.e = ad;
    }

    @Override
    public final void i0(zzvh error) {
        e1.d_2 listener = this.d;
        if (listener != null) {
            listener.e(error.A());
        }
    }

    @Override
    public final void onAdLoaded() {
        e1.d_2 listener = this.d;
        if (listener != null) {
            AdT ad = this.e;
            if (ad != null) {
                listener.f(ad);
            }
        }
    }
}
