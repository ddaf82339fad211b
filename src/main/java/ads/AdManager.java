/*
 * Runs a screen's three ad surfaces from static state. loadNativeAd and loadBannerAd each start
 * one request, and their listeners only change the visibility of the layouts the caller passes in.
 * showInterstitial gates navigation: it either shows a ready interstitial and keeps the caller's
 * callback in pendingCallback until the dismiss listener runs it, or it runs the callback at once.
 * Loading is lazy. The first interstitial is requested only by a showInterstitial call that finds
 * none ready, and each dismissal requests the next. So a show-and-load cycle must happen once
 * before any interstitial can appear.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.valriza.ddsportstreamz.watchlive2022.R;

/**
 * The screens' ads: the native slot, the banner slot and the interstitial that runs before a
 * link opens or a screen closes.
 */
public final class AdManager {

    /** Set from the remote config by the splash. */
    public static boolean adsEnabled;

    /**
     * Holds the most recent request. Every loadInterstitial call replaces it with a new object
     * rather than reusing it, and the new object gets its own listener.
     */
    private static MoPubInterstitial interstitial;
    /**
     * Set only while an interstitial is being shown. The dismiss listener copies it and clears it
     * before running the copy.
     */
    private static AdCallback pendingCallback;

    /** What runs once the interstitial has closed, or at once when none is shown. */
    public interface AdCallback {
        void onComplete();
    }

    /**
     * Shows a native ad in fbLayout and reveals nativeAdView, or hides adsLayout when none comes.
     */
    public static void loadNativeAd(Activity activity, final LinearLayout nativeAdView, final LinearLayout adsLayout, final NativeAdLayout fbLayout) {
        new NativeAd(activity, activity.getString(R.string.native_ad_id)).loadAd(new NativeAd.Listener() {
            @Override
            public void onAdLoaded(NativeAd ad) {
                fbLayout.removeAllViews();
                fbLayout.addView(ad.render());
                nativeAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(NativeAd ad, String error) {
                adsLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows a banner in mopubView and reveals nativeAdViewBanner, or hides bannerAdsLayout when
     * none comes.
     */
    public static void loadBannerAd(Activity activity, final LinearLayout nativeAdViewBanner, final LinearLayout bannerAdsLayout, MoPubView mopubView) {
        mopubView.setAdUnitId(activity.getString(R.string.banner_ad_id));
        mopubView.setBannerAdListener(new MoPubView.BannerAdListener() {
            @Override
            public void onBannerLoaded(MoPubView banner) {
                nativeAdViewBanner.setVisibility(View.VISIBLE);
            }

            @Override
            public void onBannerFailed(MoPubView banner, String error) {
                bannerAdsLayout.setVisibility(View.GONE);
            }
        });
        mopubView.loadAd();
    }

    /**
     * Shows the interstitial when one is ready and runs callback when it closes; otherwise runs
     * callback at once. Either way the next interstitial is loaded while ads are on.
     */
    public static void showInterstitial(Activity activity, AdCallback callback) {
        // All three conditions must hold. With ads off, even a loaded interstitial is skipped and
        // nothing new is loaded, so the callback always runs synchronously inside this call.
        if (adsEnabled && interstitial != null && interstitial.isReady()) {
            pendingCallback = callback;
            interstitial.show();
        } else {
            callback.onComplete();
            if (adsEnabled) {
                loadInterstitial(activity);
            }
        }
    }

    private static void loadInterstitial(final Activity activity) {
        interstitial = new MoPubInterstitial(activity, activity.getString(R.string.interstitial_ad_id));
        interstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialDismissed(MoPubInterstitial closed) {
                AdCallback callback = pendingCallback;
                pendingCallback = null;
                loadInterstitial(activity);
                callback.onComplete();
            }
        });
        interstitial.load();
    }
}
