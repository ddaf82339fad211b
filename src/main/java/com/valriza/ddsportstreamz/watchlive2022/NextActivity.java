/*
 * Opens a Custom Tabs page as soon as the screen is created, then sets up its views from two
 * shared-preference strings in Guide_AppClass.preferences. "isNative" decides between loading
 * native and banner ads through AdManager and showing a clickable card and bottom-bar image
 * instead. "qureka_type" decides which drawables the poster and the six image buttons show. Each
 * image button opens a Custom Tab straight away. The card, the bottom bar and the back key go
 * through AdManager.showInterstitial first and act only in its onComplete callback. Tapping
 * nextLayout starts MainActivity.
 */
package com.valriza.ddsportstreamz.watchlive2022;

import helpers.CustomTabHelper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import app.ads.LinkLauncher;

import com.valriza.ddsportstreamz.watchlive2022.adutils.Guide_AppClass;
import com.facebook.ads.NativeAdLayout;
import com.mopub.mobileads.MoPubView;

import base.BaseActivity;

import util.ThemeColors;

import ads.AdManager;

public class NextActivity extends BaseActivity {
    /**
     * Facebook native-ad container handed to AdManager.loadNativeAd; it is used only when isNative
     * is "True".
     */
    public NativeAdLayout fbAdPlaceholder;
    /**
     * adsContainer (ll_ads) and adsBannerContainer (ll_adsBanner) are the views whose visibility
     * is switched. adsLayout, nativeAdFullView, adsBannerLayout and nativeAdFullViewBanner are
     * only passed to AdManager as ad hosts. nextLayout is the tap target that opens MainActivity.
     */
    public LinearLayout nextLayout, adsLayout, nativeAdFullView, adsContainer, adsBannerLayout, nativeAdFullViewBanner, adsBannerContainer;
    /**
     * posterImage and the six buttons get drawables chosen by qureka_type; posterImage is changed
     * only in the isNative "False" branch.
     */
    public ImageView posterImage, qurekaButton1, qurekaButton2, qurekaButton4, qurekaButton5, qurekaButton6, qurekaButton7;
    /**
     * Banner view passed to AdManager.loadBannerAd together with the two banner containers.
     */
    public MoPubView mopubAdView;
    /**
     * The card and bottomBarImage are shown only when isNative is "False" and hidden when it is
     * "True".
     */
    public CardView nativeCard;
    public ImageView bottomBarImage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, because they return null until the layout
        // is inflated.
        setContentView(R.layout.activity_next);

        // Builds a VIEW intent and launches it before any view lookup, so a page opens on top of
        // this screen the moment it is created. No data URI is set in this method itself.
        Intent intent = new Intent("android.intent.action.VIEW");
        Bundle extras = new Bundle();
        // The Custom Tabs protocol recognises an intent by the presence of this session extra,
        // even with a null binder. Bundle.putBinder is used because Intent has no public binder
        // overload.
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);
        // The toolbar colour is read from ThemeColors for this activity each time an intent is
        // built.
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getToolbarColor(NextActivity.this));
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        intent.setPackage("com.android.chrome");
        // The preference key "qurekalink" is handed to LinkLauncher.applyLink along with the
        // intent, before CustomTabHelper.launch starts it.
        LinkLauncher.applyLink(Guide_AppClass.preferences, "qurekalink", "", intent);
        CustomTabHelper.launch(NextActivity.this, intent);

        nextLayout = findViewById(R.id.loutNext);
        qurekaButton1 = findViewById(R.id.start_qureka1);
        qurekaButton2 = findViewById(R.id.start_qureka2);
        qurekaButton4 = findViewById(R.id.start_qureka4);
        qurekaButton5 = findViewById(R.id.start_qureka5);
        qurekaButton6 = findViewById(R.id.start_qureka6);
        qurekaButton7 = findViewById(R.id.start_qureka7);
        posterImage = findViewById(R.id.img);
        adsLayout = findViewById(R.id.lnr_ads);
        nativeAdFullView = findViewById(R.id.ll_nativeadfullview);
        adsContainer = findViewById(R.id.ll_ads);
        fbAdPlaceholder = findViewById(R.id.fb_fl_adplaceholder);

        adsBannerLayout = findViewById(R.id.lnr_adsBanner);
        nativeAdFullViewBanner = findViewById(R.id.ll_nativeadfullviewBanner);
        adsBannerContainer = findViewById(R.id.ll_adsBanner);
        mopubAdView = findViewById(R.id.mopubAdview);
        nativeCard = findViewById(R.id.cardNative);
        bottomBarImage = findViewById(R.id.imgBottombar);
        // The comparison ignores case, so "true" or "TRUE" also match. A missing key yields "",
        // which matches neither branch. In that case every ad container, the card and the bottom
        // bar keep the visibility set in the layout, and posterImage keeps its layout image.
        if (Guide_AppClass.preferences.getString("isNative", "").equalsIgnoreCase("True")) {
            nativeCard.setVisibility(View.GONE);
            bottomBarImage.setVisibility(View.GONE);
            // Both ad blocks test the same AdManager.adsEnabled flag, so in one onCreate the
            // native and banner containers are either both shown and loaded or both hidden.
            if (AdManager.adsEnabled) {
                adsContainer.setVisibility(View.VISIBLE);
                // The activity, both native containers and the Facebook placeholder are passed so
                // AdManager can fill them.
                AdManager.loadNativeAd(this, nativeAdFullView, adsLayout, fbAdPlaceholder);
            } else {
                adsContainer.setVisibility(View.GONE);
            }
            if (AdManager.adsEnabled) {
                adsBannerContainer.setVisibility(View.VISIBLE);
                AdManager.loadBannerAd(this, nativeAdFullViewBanner, adsBannerLayout, mopubAdView);
            } else {
                adsBannerContainer.setVisibility(View.GONE);
            }
        } else if (Guide_AppClass.preferences.getString("isNative", "").equalsIgnoreCase("False")) {
            nativeCard.setVisibility(View.VISIBLE);
            bottomBarImage.setVisibility(View.VISIBLE);
            adsContainer.setVisibility(View.GONE);
            adsBannerContainer.setVisibility(View.GONE);
            // Only "qureka", in any case, selects qurekaposter3 and ic_banner1. Any other value,
            // including a missing key, selects atme2 and atmebanner2.
            if (Guide_AppClass.preferences.getString("qureka_type", "").equalsIgnoreCase("qureka")) {
                posterImage.setImageResource(R.drawable.qurekaposter3);
                bottomBarImage.setImageResource(R.drawable.ic_banner1);
            } else {
                posterImage.setImageResource(R.drawable.atme2);
                bottomBarImage.setImageResource(R.drawable.atmebanner2);

            }
        }

        // The card and bottom bar open their link only when AdManager.showInterstitial calls
        // onComplete; if it never calls back, nothing opens. The card uses the key "qurekalink1"
        // and the bottom bar uses "qurekalink".
        nativeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // startAnimation returns at once, so the push animation runs alongside the
                // interstitial call rather than before it.
                Animation animation = AnimationUtils.loadAnimation(NextActivity.this, R.anim.button_push);
                v.startAnimation(animation);
                AdManager.showInterstitial(NextActivity.this, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        // Here the session extra is added through CustomTabHelper.putBinderExtra,
                        // not through the hand-built Bundle used at the top of onCreate.
                        CustomTabHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getToolbarColor(NextActivity.this));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");
                        LinkLauncher.applyLink(Guide_AppClass.preferences, "qurekalink1", "", intent);
                        CustomTabHelper.launch(NextActivity.this, intent);
                    }
                });
            }
        });
        bottomBarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(NextActivity.this, R.anim.button_push);
                v.startAnimation(animation);
                AdManager.showInterstitial(NextActivity.this, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        CustomTabHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getToolbarColor(NextActivity.this));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");
                        LinkLauncher.applyLink(Guide_AppClass.preferences, "qurekalink", "", intent);
                        CustomTabHelper.launch(NextActivity.this, intent);
                    }
                });
            }
        });
        // Starts MainActivity without finishing this screen, so going back from MainActivity
        // returns here.
        nextLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(NextActivity.this, R.anim.button_push);
                v.startAnimation(animation);
                startActivity(new Intent(NextActivity.this, MainActivity.class));
            }
        });

        // The same qureka_type test as above, but outside the isNative branches, so the six button
        // images are set even when isNative is missing. For example, qureka_type "Qureka" gives
        // ic_qure6 on button 1, while "" gives atmecoin9.
        if (Guide_AppClass.preferences.getString("qureka_type", "").equalsIgnoreCase("qureka")) {
            qurekaButton1.setImageResource(R.drawable.ic_qure6);
            qurekaButton2.setImageResource(R.drawable.ic_qure7);
            qurekaButton4.setImageResource(R.drawable.qureka8);
            qurekaButton5.setImageResource(R.drawable.qureka5);
            qurekaButton6.setImageResource(R.drawable.qureka6);
            qurekaButton7.setImageResource(R.drawable.qureka7);
        } else {
            qurekaButton1.setImageResource(R.drawable.atmecoin9);
            qurekaButton2.setImageResource(R.drawable.atmecoin10);
            qurekaButton4.setImageResource(R.drawable.btn_atme2);
            qurekaButton5.setImageResource(R.drawable.atmesqure1);
            qurekaButton6.setImageResource(R.drawable.atmesqure2);
            qurekaButton7.setImageResource(R.drawable.atmesqure3);

        }
        // The six buttons open links without an interstitial. Buttons 2 and 6 use the key
        // "qurekalink1"; buttons 1, 4, 5 and 7 use "qurekalink".
        qurekaButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(NextActivity.this, R.anim.button_push);
                v.startAnimation(animation);
                // A fresh intent is built on every click, so repeated taps never share extras and
                // the toolbar colour is read again at click time.
                Intent intent = new Intent("android.intent.action.VIEW");
                CustomTabHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getToolbarColor(NextActivity.this));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.setPackage("com.android.chrome");
                LinkLauncher.applyLink(Guide_AppClass.preferences, "qurekalink", "", intent);
                CustomTabHelper.launch(NextActivity.this, intent);
            }
        });
        qurekaButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(NextActivity.this, R.anim.button_push);
                v.startAnimation(animation);
                Intent intent = new Intent("android.intent.action.VIEW");
                CustomTabHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getToolbarColor(NextActivity.this));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.setPackage("com.android.chrome");
                LinkLauncher.applyLink(Guide_AppClass.preferences, "qurekalink1", "", intent);
                CustomTabHelper.launch(NextActivity.this, intent);
            }
        });
        qurekaButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(NextActivity.this, R.anim.button_push);
                v.startAnimation(animation);
                Intent intent = new Intent("android.intent.action.VIEW");
                CustomTabHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getToolbarColor(NextActivity.this));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.setPackage("com.android.chrome");
                LinkLauncher.applyLink(Guide_AppClass.preferences, "qurekalink", "", intent);
                CustomTabHelper.launch(NextActivity.this, intent);
            }
        });
        qurekaButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(NextActivity.this, R.anim.button_push);
                v.startAnimation(animation);
                Intent intent = new Intent("android.intent.action.VIEW");
                CustomTabHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getToolbarColor(NextActivity.this));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.setPackage("com.android.chrome");
                LinkLauncher.applyLink(Guide_AppClass.preferences, "qurekalink", "", intent);
                CustomTabHelper.launch(NextActivity.this, intent);
            }
        });
        qurekaButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(NextActivity.this, R.anim.button_push);
                v.startAnimation(animation);
                Intent intent = new Intent("android.intent.action.VIEW");
                CustomTabHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getToolbarColor(NextActivity.this));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.setPackage("com.android.chrome");
                LinkLauncher.applyLink(Guide_AppClass.preferences, "qurekalink1", "", intent);
                CustomTabHelper.launch(NextActivity.this, intent);
            }
        });
        qurekaButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(NextActivity.this, R.anim.button_push);
                v.startAnimation(animation);
                Intent intent = new Intent("android.intent.action.VIEW");
                CustomTabHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getToolbarColor(NextActivity.this));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.setPackage("com.android.chrome");
                LinkLauncher.applyLink(Guide_AppClass.preferences, "qurekalink", "", intent);
                CustomTabHelper.launch(NextActivity.this, intent);
            }
        });
    }

    /**
     * super is not called, so the activity closes only when the interstitial's onComplete runs
     * finish().
     */
    @Override
    public final void onBackPressed() {
        AdManager.showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        });
    }
}
