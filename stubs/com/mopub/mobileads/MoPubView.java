package com.mopub.mobileads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for MoPub's banner view (the ad network is not rebuilt here). A load answers on the
 * main thread: a failure where the network would refuse the request, otherwise a plain
 * placeholder banner shown in this view.
 */
public class MoPubView extends FrameLayout {

    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);

        void onBannerFailed(MoPubView banner, String error);
    }

    private String adUnitId;
    private BannerAdListener listener;

    public MoPubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    /**
     * Makes no request and always puts in the same placeholder, replacing earlier children;
     * failures come as a String, where MoPub's listener gets a MoPubErrorCode.
     */
    public void loadAd() {
        final String error = AdRequest.refusal(getContext(), adUnitId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    listener.onBannerFailed(MoPubView.this, error);
                    return;
                }
                TextView banner = new TextView(getContext());
                banner.setText("Ad");
                banner.setTextColor(Color.BLACK);
                banner.setBackgroundColor(Color.rgb(255, 193, 7));
                banner.setGravity(Gravity.CENTER);
                banner.setHeight((int) (50 * getResources().getDisplayMetrics().density));
                removeAllViews();
                addView(banner);
                listener.onBannerLoaded(MoPubView.this);
            }
        });
    }
}
