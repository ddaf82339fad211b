/*
 * Forwards each ad lifecycle callback received through the base class straight to one wrapped
 * listener, passing the same arguments. The only change is for paid events: the listener gets the
 * value of the event's A() call, not the event object.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzvh;

public final class AdListenerAdapter2 extends AdEventCallbackBase {
    /**
     * Receives every forwarded call. It is set once in the constructor and never replaced.
     */
    public final events.AdEventListener listener;

    public AdListenerAdapter2(events.AdEventListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        this.listener.onAdFailedToLoad(errorCode);
    }

    @Override
    public final void onAdClosed() {
        this.listener.onAdClosed();
    }

    @Override
    public final void onAdLeftApplication() {
        this.listener.onAdLeftApplication();
    }

    @Override
    public final void onAdClicked() {
        this.listener.onAdClicked();
    }

    @Override
    public final void onAdImpression() {
        this.listener.onAdImpression();
    }

    @Override
    public final void onAdLoaded() {
        this.listener.onAdLoaded();
    }

    @Override
    public final void onAdOpened() {
        this.listener.onAdOpened();
    }

    @Override
    public final void onPaidEvent(zzvh paidEvent) {
        this.listener.onPaidEvent(paidEvent.A());
    }
}
