/*
 * Builds the app's main screen. On creation it opens a link stored under a key in
 * Guide_AppClass.preferences in a Chrome custom tab, then reads the "isNative" setting to pick
 * between an ad layout and a promo layout. In the ad layout, AdManager fills a native slot and a
 * banner slot when its adsEnabled flag is set. In the promo layout, a card and a bottom bar show
 * images chosen by the "qureka_type" setting. Clicks either open a stored link in a custom tab,
 * some only after an AdManager interstitial completes, or start DetailActivity with a description
 * string; back also waits on the interstitial callback.
 */
package com.valriza.ddsportstreamz.watchlive2022;

import helpers.CustomTabHelper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.ads.LinkLauncher;

import com.valriza.ddsportstreamz.watchlive2022.adutils.Guide_AppClass;
import com.facebook.ads.NativeAdLayout;
import com.mopub.mobileads.MoPubView;

import base.BaseActivity;

import util.ThemeColors;

import ads.AdManager;

public class MainActivity extends BaseActivity {
    /**
     * Three promo images whose pictures depend on "qureka_type". A click on any of them opens a
     * stored link, with no ad first.
     */
    public ImageView startQureka1, startQureka2, startQureka3;
    /**
     * Gets a picture only in the "isNative" = "False" branch; otherwise it keeps whatever the
     * layout defines.
     */
    public ImageView posterImage;
    /**
     * The six layouts below are only shown, hidden or handed to AdManager; the class never adds
     * views to them itself.
     */
    public LinearLayout adsLayout;
    public LinearLayout adsBannerLayout;
    public LinearLayout nativeAdFullView;
    public LinearLayout nativeAdFullViewBanner;
    public LinearLayout adsContainer;
    public LinearLayout adsBannerContainer;
    /**
     * Passed to AdManager.loadNativeAd together with nativeAdFullView and adsLayout.
     */
    public NativeAdLayout facebookAdLayout;
    /**
     * Passed to AdManager.loadBannerAd together with the banner layouts.
     */
    public MoPubView mopubAdView;
    /**
     * Clickable promo card, made visible only when "isNative" is "False"; its click shows an
     * interstitial before opening a link.
     */
    public CardView nativeCard;
    public ImageView bottomBarImage;
    /**
     * Eight guide entries, each bound to its own description string resource (discrip1 to
     * discrip8) for DetailActivity.
     */
    public TextView guideText1;
    public TextView guideText2;
    public TextView guideText3;
    public TextView guideText4;
    public TextView guideText5;
    public TextView guideText6;
    public TextView guideText7;
    public TextView guideText8;

    /**
     * Wires the whole screen in one pass: it binds the views, fires the startup custom tab, sets
     * ad or promo visibility, then attaches every click listener. No state survives between calls
     * except the public view fields. Nothing checks savedInstanceState, so each creation,
     * including one after a configuration change, launches the tab again.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before any findViewById below, or every lookup returns null.
        setContentView(R.layout.activity_main);
        this.guideText1 = findViewById(R.id.guide1);
        this.guideText2 = findViewById(R.id.guide2);
        this.guideText3 = findViewById(R.id.guide3);
        this.guideText4 = findViewById(R.id.guide4);
        this.guideText5 = findViewById(R.id.guide5);
        this.guideText6 = findViewById(R.id.guide6);
        this.guideText7 = findViewById(R.id.guide7);
        this.guideText8 = findViewById(R.id.guide8);
        this.startQureka1 = findViewById(R.id.start_qureka1);
        this.startQureka2 = findViewById(R.id.start_qureka2);
        this.startQureka3 = findViewById(R.id.start_qureka3);
        // Open the configured link in a Chrome custom tab right away
        Intent intent = new Intent("android.intent.action.VIEW");
        Bundle sessionBundle = new Bundle();
        // In the Custom Tabs protocol, having the session key present, even with a null binder, is
        // what marks a plain VIEW intent as a custom tab request. The click handlers add the same
        // extra through CustomTabHelper.putBinderExtra.
        sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(sessionBundle);
        // The toolbar color is read from ThemeColors for this activity on every launch, so each
        // tab matches the current theme value.
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getToolbarColor(this));
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        // Pinning the package to Chrome means no other browser is chosen. If Chrome is missing,
        // no tab opens.
        intent.setPackage("com.android.chrome");
        // The target comes from the "qurekalink" preference. The card and startQureka2/3 use the
        // same key, while the bottom bar and startQureka1 use "qurekalink1".
        LinkLauncher.applyLink(Guide_AppClass.preferences, "qurekalink", "", intent);
        // This launch runs before the ad and promo views below are even looked up, so the tab
        // opens whatever "isNative" holds.
        CustomTabHelper.launch(this, intent);
        this.posterImage = findViewById(R.id.img);
        this.adsLayout = findViewById(R.id.lnr_ads);
        this.nativeAdFullView = findViewById(R.id.ll_nativeadfullview);
        this.adsContainer = findViewById(R.id.ll_ads);
        this.facebookAdLayout = findViewById(R.id.fb_fl_adplaceholder);
        this.adsBannerLayout = findViewById(R.id.lnr_adsBanner);
        this.nativeAdFullViewBanner = findViewById(R.id.ll_nativeadfullviewBanner);
        this.adsBannerContainer = findViewById(R.id.ll_adsBanner);
        this.mopubAdView = findViewById(R.id.mopubAdview);
        this.nativeCard = findViewById(R.id.cardNative);
        this.bottomBarImage = findViewById(R.id.imgBottombar);
        // The comparison ignores case, so "TRUE" or "true" also selects this branch. A value that
        // is neither "True" nor "False", including an empty one, skips both branches; visibility
        // and pictures then stay as the layout defines them.
        if (Guide_AppClass.preferences.getString("isNative", "").equalsIgnoreCase("True")) {
            this.nativeCard.setVisibility(View.GONE);
            this.bottomBarImage.setVisibility(View.GONE);
            // The same flag is tested twice, so the native and banner containers are toggled
            // separately but always end up in the same state. Each load call is made only when the
            // flag is set.
            if (AdManager.adsEnabled) {
                this.adsContainer.setVisibility(View.VISIBLE);
                AdManager.loadNativeAd(this, this.nativeAdFullView, this.adsLayout, this.facebookAdLayout);
            } else {
                this.adsContainer.setVisibility(View.GONE);
            }
            if (AdManager.adsEnabled) {
                this.adsBannerContainer.setVisibility(View.VISIBLE);
                AdManager.loadBannerAd(this, this.nativeAdFullViewBanner, this.adsBannerLayout, this.mopubAdView);
            } else {
                this.adsBannerContainer.setVisibility(View.GONE);
            }
        } else if (Guide_AppClass.preferences.getString("isNative", "").equalsIgnoreCase("False")) {
            // Promo mode is the mirror of ad mode: the card and bar are shown and both ad
            // containers are hidden, whatever adsEnabled holds.
            this.nativeCard.setVisibility(View.VISIBLE);
            this.bottomBarImage.setVisibility(View.VISIBLE);
            this.adsContainer.setVisibility(View.GONE);
            this.adsBannerContainer.setVisibility(View.GONE);
            // Any "qureka_type" value other than "qureka" (case ignored), including an empty one,
            // falls to the else branch's pictures.
            if (Guide_AppClass.preferences.getString("qureka_type", "").equalsIgnoreCase("qureka")) {
                this.posterImage.setImageResource(R.drawable.qurekaposter2);
                this.bottomBarImage.setImageResource(R.drawable.ic_banner2);
            } else {
                this.posterImage.setImageResource(R.drawable.atme3);
                this.bottomBarImage.setImageResource(R.drawable.atmebanner3);
            }
        }
        // The card's listener is attached in every mode. While the card is GONE it takes no
        // clicks, so the listener only matters in promo mode.
        this.nativeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.button_push));
                // The tab opens only inside onComplete. If AdManager never calls it back, the
                // click plays the animation and opens nothing.
                AdManager.showInterstitial(MainActivity.this, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        CustomTabHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getToolbarColor(MainActivity.this));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");
                        LinkLauncher.applyLink(Guide_AppClass.preferences, "qurekalink", "", intent);
                        CustomTabHelper.launch(MainActivity.this, intent);
                    }
                });
            }
        });
        // Same interstitial-then-tab flow as the card, but only inside onComplete, with a
        // different preference key.
        this.bottomBarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.button_push));
                AdManager.showInterstitial(MainActivity.this, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        CustomTabHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getToolbarColor(MainActivity.this));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");
                        // The bottom bar uses "qurekalink1", not the card's "qurekalink".
                        LinkLauncher.applyLink(Guide_AppClass.preferences, "qurekalink1", "", intent);
                        CustomTabHelper.launch(MainActivity.this, intent);
                    }
                });
            }
        });
        // Repeats the "qureka_type" test from the promo branch, but outside it, so the three promo
        // images get pictures in every "isNative" case.
        if (Guide_AppClass.preferences.getString("qureka_type", "").equalsIgnoreCase("qureka")) {
            this.startQureka1.setImageResource(R.drawable.ic_qure8);
            this.startQureka2.setImageResource(R.drawable.ic_qure9);
            this.startQureka3.setImageResource(R.drawable.ic_banner1);
        } else {
            this.startQureka1.setImageResource(R.drawable.atmecoin9);
            this.startQureka2.setImageResource(R.drawable.atmecoin10);
            this.startQureka3.setImageResource(R.drawable.atmebanner2);
        }
        // Unlike the card and bottom bar, the three promo images open their link directly with no
        // interstitial first.
        this.startQureka1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.button_push));
                // A new intent per click, so extras and the link from an earlier click never carry
                // over.
                Intent intent = new Intent("android.intent.action.VIEW");
                CustomTabHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getToolbarColor(MainActivity.this));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.setPackage("com.android.chrome");
                LinkLauncher.applyLink(Guide_AppClass.preferences, "qurekalink1", "", intent);
                CustomTabHelper.launch(MainActivity.this, intent);
            }
        });
        this.startQureka2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.button_push));
                Intent intent = new Intent("android.intent.action.VIEW");
                CustomTabHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getToolbarColor(MainActivity.this));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.setPackage("com.android.chrome");
                LinkLauncher.applyLink(Guide_AppClass.preferences, "qurekalink", "", intent);
                CustomTabHelper.launch(MainActivity.this, intent);
            }
        });
        this.startQureka3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.button_push));
                Intent intent = new Intent("android.intent.action.VIEW");
                CustomTabHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getToolbarColor(MainActivity.this));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.setPackage("com.android.chrome");
                LinkLauncher.applyLink(Guide_AppClass.preferences, "qurekalink", "", intent);
                CustomTabHelper.launch(MainActivity.this, intent);
            }
        });
        // Each guide entry passes its description under the extra key "Des". The receiving
        // activity must read that exact key, so a rename here must be matched there.
        this.guideText1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The push animation starts just before the new activity, without waiting for the
                // animation to finish.
                view.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.button_push));
                Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                // The string is resolved at click time from resources, so it follows the current
                // locale.
                intent.putExtra("Des", MainActivity.this.getResources().getString(R.string.discrip1));
                MainActivity.this.startActivity(intent);
            }
        });
        this.guideText2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.button_push));
                Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                intent.putExtra("Des", MainActivity.this.getResources().getString(R.string.discrip2));
                MainActivity.this.startActivity(intent);
            }
        });
        this.guideText3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.button_push));
                Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                intent.putExtra("Des", MainActivity.this.getResources().getString(R.string.discrip3));
                MainActivity.this.startActivity(intent);
            }
        });
        this.guideText4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.button_push));
                Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                intent.putExtra("Des", MainActivity.this.getResources().getString(R.string.discrip4));
                MainActivity.this.startActivity(intent);
            }
        });
        this.guideText5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.button_push));
                Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                intent.putExtra("Des", MainActivity.this.getResources().getString(R.string.discrip5));
                MainActivity.this.startActivity(intent);
            }
        });
        this.guideText6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.button_push));
                Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                intent.putExtra("Des", MainActivity.this.getResources().getString(R.string.discrip6));
                MainActivity.this.startActivity(intent);
            }
        });
        this.guideText7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.button_push));
                Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                intent.putExtra("Des", MainActivity.this.getResources().getString(R.string.discrip7));
                MainActivity.this.startActivity(intent);
            }
        });
        this.guideText8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.button_push));
                Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                intent.putExtra("Des", MainActivity.this.getResources().getString(R.string.discrip8));
                MainActivity.this.startActivity(intent);
            }
        });
    }

    /**
     * super.onBackPressed is never called. The activity closes only through finish() once the
     * interstitial reports completion; if the callback does not arrive, back does nothing.
     */
    @Override
    public final void onBackPressed() {
        AdManager.showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                MainActivity.this.finish();
            }
        });
    }
}
