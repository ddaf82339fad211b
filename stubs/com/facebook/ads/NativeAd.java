package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the Facebook Audience Network's native ad (the ad network is not rebuilt here).
 * A load answers on the main thread: an error where the network would refuse the request (no
 * placement id, no connection), otherwise a plain placeholder ad.
 */
public class NativeAd {

    public interface Listener {
        void onAdLoaded(NativeAd ad);

        void onError(NativeAd ad, String error);
    }

    private final Context context;
    private final String placementId;

    public NativeAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    /**
     * Sends no request: the outcome is fixed at call time from the placement id and connectivity
     * alone, and errors are plain strings, where the Audience Network SDK reports an AdError.
     */
    public void loadAd(final Listener listener) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        final String error = TextUtils.isEmpty(placementId) ? "no placement id"
                : network == null || !network.isConnected() ? "no connection" : null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    listener.onAdLoaded(NativeAd.this);
                } else {
                    listener.onError(NativeAd.this, error);
                }
            }
        });
    }

    /** The loaded ad's view: a solid block with the word "Ad". */
    public View render() {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setTextSize(24);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(66, 103, 178));
        view.setGravity(Gravity.CENTER);
        view.setHeight((int) (160 * context.getResources().getDisplayMetrics().density));
        return view;
    }
}
