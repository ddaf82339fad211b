package com.mopub.mobileads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for MoPub's interstitial (the ad network is not rebuilt here). A load makes it ready
 * unless the network would refuse the request; show closes it at once and says so through the
 * listener.
 */
public class MoPubInterstitial {

    public interface InterstitialAdListener {
        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }

    private final Activity activity;
    private final String adUnitId;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;
    private boolean ready;

    public MoPubInterstitial(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        final boolean served = AdRequest.refusal(activity, adUnitId) == null;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ready = served;
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Shows nothing and reports dismissal on the next main-loop pass, even when not ready, where
     * MoPub's interstitial first displays a full-screen ad.
     */
    public void show() {
        ready = false;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onInterstitialDismissed(MoPubInterstitial.this);
            }
        });
    }
}
