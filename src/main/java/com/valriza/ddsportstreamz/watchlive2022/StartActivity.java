/*
 * Builds a start screen that shows either ad units or promotional images, depending on stored
 * preferences. onCreate binds the views, picks ads or images from the "isNative" and "qureka_type"
 * settings, and attaches click handlers. The handlers open Chrome custom-tab links, start
 * NextActivity or PrivacyPolicyActivity, share the store link, or open the store page.
 * onBackPressed does not leave the screen at once; it opens an exit dialog whose ad area follows
 * the same preference rules as the screen.
 */
package com.valriza.ddsportstreamz.watchlive2022;

import helpers.CustomTabHelper;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import app.ads.LinkLauncher;

import com.valriza.ddsportstreamz.watchlive2022.adutils.Guide_AppClass;
import com.facebook.ads.NativeAdLayout;
import com.mopub.mobileads.MoPubView;

import base.BaseActivity;

import helpers.ExitClickListener;
import helpers.HomeClickListener;
import helpers.RateCardListener;
import helpers.RateClickListener;
import util.ThemeColors;

import ads.AdManager;

public class StartActivity extends BaseActivity {

    /**
     * The four menu rows; each gets a push animation and its own action in onCreate.
     */
    public LinearLayout startLayout, shareLayout, rateLayout, privacyLayout;
    /**
     * Promotional image slots whose pictures and links depend on "qureka_type"; no slot 3 is bound
     * here.
     */
    public ImageView qurekaImage1, qurekaImage2, qurekaImage4, qurekaImage5, qurekaImage6, qurekaImage7, qurekaImage8;
    /**
     * Containers for the native and banner ad units; their visibility is driven by "isNative" and
     * AdManager.adsEnabled.
     */
    public LinearLayout adsLayout, adsContainer, nativeAdFullLayout,bannerAdsContainer,bannerAdsLayout,bannerNativeAdLayout;
    /**
     * posterImage sits inside nativeCard; bottomBarImage is a separate clickable strip.
     */
    public ImageView posterImage,bottomBarImage;
    public NativeAdLayout facebookAdLayout;
    public CardView nativeCard;
    /**
     * All these public fields are null until onCreate has run findViewById, so nothing may read
     * them earlier.
     */
    public MoPubView mopubAdView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.activity_start);

        startLayout = findViewById(R.id.loutStart);
        shareLayout = findViewById(R.id.loutShare);
        rateLayout = findViewById(R.id.loutRate);
        privacyLayout = findViewById(R.id.loutPrivacy);

        qurekaImage1 = findViewById(R.id.start_qureka1);
        qurekaImage2 = findViewById(R.id.start_qureka2);
        qurekaImage4 = findViewById(R.id.start_qureka4);
        qurekaImage5 = findViewById(R.id.start_qureka5);
        qurekaImage6 = findViewById(R.id.start_qureka6);
        qurekaImage7 = findViewById(R.id.start_qureka7);
        qurekaImage8 = findViewById(R.id.start_qureka8);
        posterImage = findViewById(R.id.img);

        adsLayout = findViewById(R.id.lnr_ads);
        nativeAdFullLayout = findViewById(R.id.ll_nativeadfullview);
        adsContainer = findViewById(R.id.ll_ads);
        facebookAdLayout = findViewById(R.id.fb_fl_adplaceholder);
        bannerAdsLayout = findViewById(R.id.lnr_adsBanner);
        bannerNativeAdLayout = findViewById(R.id.ll_nativeadfullviewBanner);
        bannerAdsContainer = findViewById(R.id.ll_adsBanner);
        mopubAdView = findViewById(R.id.mopubAdview);
        nativeCard=findViewById(R.id.cardNative);
        bottomBarImage=findViewById(R.id.imgBottombar);

        // The match ignores case and defaults to "", so a missing or unexpected value fits neither
        // branch. The card, bar and ad containers then keep the visibility from the XML layout.
        if (Guide_AppClass.preferences.getString("isNative", "").equalsIgnoreCase("True")){
            nativeCard.setVisibility(View.GONE);
            bottomBarImage.setVisibility(View.GONE);
            // Native and banner slots read the same flag, so both show or both hide; with ads
            // disabled, neither loader is called.
            if (AdManager.adsEnabled) {
                adsContainer.setVisibility(View.VISIBLE);
                AdManager.loadNativeAd(StartActivity.this, nativeAdFullLayout, adsLayout, facebookAdLayout);
            } else {
                adsContainer.setVisibility(View.GONE);
            }
            if (AdManager.adsEnabled) {
                bannerAdsContainer.setVisibility(View.VISIBLE);
                AdManager.loadBannerAd(StartActivity.this, bannerNativeAdLayout, bannerAdsLayout, mopubAdView);
            } else {
                bannerAdsContainer.setVisibility(View.GONE);
            }
        } else if (Guide_AppClass.preferences.getString("isNative", "").equalsIgnoreCase("False")){
            // In image mode the promo card and bottom bar replace both ad containers, which are
            // hidden so no empty ad space remains.
            nativeCard.setVisibility(View.VISIBLE);
            bottomBarImage.setVisibility(View.VISIBLE);
            adsContainer.setVisibility(View.GONE);
            bannerAdsContainer.setVisibility(View.GONE);
            // Any "qureka_type" other than "qureka", including the "" default, falls to the
            // alternate artwork.
            if (Guide_AppClass.preferences.getString("qureka_type", "").equalsIgnoreCase("qureka")){
                posterImage.setImageResource(R.drawable.qurekaposter1);
                bottomBarImage.setImageResource(R.drawable.ic_banner2);
            } else {
                posterImage.setImageResource(R.drawable.atme1);
                bottomBarImage.setImageResource(R.drawable.atmebanner1);
            }
        }

        // Each link opens in Chrome as a custom tab, after the interstitial for the card and bottom bar
        nativeCard.setOnClickListener(v -> AdManager.showInterstitial(StartActivity.this, () -> {
            // Only these two handlers route through AdManager.showInterstitial; the link launch
            // runs inside its callback.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Under the Custom Tabs protocol, the session extra must be present, even with no
            // binder, for the browser to treat the intent as a custom tab.
            CustomTabHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
            // Sets the tab toolbar color from the app theme, so the browser chrome matches the
            // screen.
            intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getToolbarColor(StartActivity.this));
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            // Pinning the package to Chrome means no other browser resolves this intent.
            intent.setPackage("com.android.chrome");
            // The target comes from the preference key "qurekalink" with an empty default; the
            // card uses this key and the bottom bar uses "qurekalink1".
            LinkLauncher.applyLink(Guide_AppClass.preferences, "qurekalink", "", intent);
            // Launch goes through CustomTabHelper and not startActivity, so its handling of a
            // missing Chrome applies here too.
            CustomTabHelper.launch(StartActivity.this, intent);
        }));
        bottomBarImage.setOnClickListener(v -> AdManager.showInterstitial(StartActivity.this, () -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            CustomTabHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
            intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getToolbarColor(StartActivity.this));
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            intent.setPackage("com.android.chrome");
            // Differs from the card handler only in the preference key read.
            LinkLauncher.applyLink(Guide_AppClass.preferences, "qurekalink1", "", intent);
            CustomTabHelper.launch(StartActivity.this, intent);
        }));

        // Same "qureka_type" test as above, so the slot artwork always matches the poster and
        // bottom-bar set.
        if (Guide_AppClass.preferences.getString("qureka_type", "").equalsIgnoreCase("qureka")) {
            qurekaImage1.setImageResource(R.drawable.ic_qure1);
            qurekaImage2.setImageResource(R.drawable.ic_qure3);
            qurekaImage7.setImageResource(R.drawable.ic_qure4);
            qurekaImage8.setImageResource(R.drawable.ic_qure5);
            qurekaImage4.setImageResource(R.drawable.qureka1);
            qurekaImage5.setImageResource(R.drawable.qureka2);
            qurekaImage6.setImageResource(R.drawable.qureka3);
        } else {
            qurekaImage1.setImageResource(R.drawable.atmecoin1);
            qurekaImage2.setImageResource(R.drawable.atmecoin2);
            qurekaImage7.setImageResource(R.drawable.atmecoin3);
            qurekaImage8.setImageResource(R.drawable.atmecoin9);
            qurekaImage4.setImageResource(R.drawable.atmesqure1);
            qurekaImage5.setImageResource(R.drawable.atmesqure2);
            qurekaImage6.setImageResource(R.drawable.atmesqure3);
        }

        startLayout.setOnClickListener(view -> {
            view.startAnimation(AnimationUtils.loadAnimation(StartActivity.this, R.anim.button_push));
            // Starts NextActivity on top; StartActivity stays on the back stack, and pressing back
            // there returns here.
            Intent intent = new Intent(StartActivity.this, NextActivity.class);
            startActivity(intent);
        });

        shareLayout.setOnClickListener(view -> {
            view.startAnimation(AnimationUtils.loadAnimation(StartActivity.this, R.anim.button_push));
            try {
                // A plain-text ACTION_SEND with the app name as subject and a store link as body.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                String shareMessage = "\nLet me recommend you this application\n\n";
                // Builds the link from getPackageName(), so it stays right for any build's
                // application id.
                shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                // A chooser lets the user pick the target app each time. Any exception here is
                // swallowed, so a failed share does nothing.
                startActivity(Intent.createChooser(intent, "choose one"));
            } catch (Exception e) {
            }
        });

        rateLayout.setOnClickListener(view -> {
            view.startAnimation(AnimationUtils.loadAnimation(StartActivity.this, R.anim.button_push));
            // The package name is the store listing id for both URIs below.
            String appName = getPackageName();

            try {
                // Tries the market: scheme first, which resolves only when a store app is
                // installed.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                        + appName)));
            } catch (ActivityNotFoundException e) {
                // With no store app, falls back to the web listing. This second launch is not in a
                // try, so failing here too throws.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="
                        + appName)));
            }
        });

        privacyLayout.setOnClickListener(view -> {
            view.startAnimation(AnimationUtils.loadAnimation(StartActivity.this, R.anim.button_push));
            // Opens the in-app privacy screen without finishing this one.
            Intent privacyIntent = new Intent(StartActivity.this,PrivacyPolicyActivity.class);
            startActivity(privacyIntent);
        });

        // The image-slot handlers skip the interstitial and only play the push animation before
        // launching. Slots 1, 2, 7, 4 and 5 read "qurekalink"; slots 8 and 6 read "qurekalink1".
        qurekaImage1.setOnClickListener(view -> {
            view.startAnimation(AnimationUtils.loadAnimation(StartActivity.this, R.anim.button_push));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            CustomTabHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
            intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getToolbarColor(StartActivity.this));
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            intent.setPackage("com.android.chrome");
            LinkLauncher.applyLink(Guide_AppClass.preferences, "qurekalink", "", intent);
            CustomTabHelper.launch(StartActivity.this, intent);
        });
        // Same launch as slot 1, with the same "qurekalink" key.
        qurekaImage2.setOnClickListener(view -> {
            view.startAnimation(AnimationUtils.loadAnimation(StartActivity.this, R.anim.button_push));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            CustomTabHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
            intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getToolbarColor(StartActivity.this));
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            intent.setPackage("com.android.chrome");
            LinkLauncher.applyLink(Guide_AppClass.preferences, "qurekalink", "", intent);
            CustomTabHelper.launch(StartActivity.this, intent);
        });
        // Slot 7 also uses "qurekalink", even though it sits among the top-row images.
        qurekaImage7.setOnClickListener(view -> {
            view.startAnimation(AnimationUtils.loadAnimation(StartActivity.this, R.anim.button_push));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            CustomTabHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
            intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getToolbarColor(StartActivity.this));
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            intent.setPackage("com.android.chrome");
            LinkLauncher.applyLink(Guide_AppClass.preferences, "qurekalink", "", intent);
            CustomTabHelper.launch(StartActivity.this, intent);
        });
        // Slot 8 is the only top-row image that reads "qurekalink1".
        qurekaImage8.setOnClickListener(view -> {
            view.startAnimation(AnimationUtils.loadAnimation(StartActivity.this, R.anim.button_push));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            CustomTabHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
            intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getToolbarColor(StartActivity.this));
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            intent.setPackage("com.android.chrome");
            LinkLauncher.applyLink(Guide_AppClass.preferences, "qurekalink1", "", intent);
            CustomTabHelper.launch(StartActivity.this, intent);
        });
        // The first square image; it reads "qurekalink" like the top-row slots.
        qurekaImage4.setOnClickListener(view -> {
            view.startAnimation(AnimationUtils.loadAnimation(StartActivity.this, R.anim.button_push));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            CustomTabHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
            intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getToolbarColor(StartActivity.this));
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            intent.setPackage("com.android.chrome");
            LinkLauncher.applyLink(Guide_AppClass.preferences, "qurekalink", "", intent);
            CustomTabHelper.launch(StartActivity.this, intent);
        });
        // Same as slot 4, with the same "qurekalink" key.
        qurekaImage5.setOnClickListener(view -> {
            view.startAnimation(AnimationUtils.loadAnimation(StartActivity.this, R.anim.button_push));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            CustomTabHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
            intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getToolbarColor(StartActivity.this));
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            intent.setPackage("com.android.chrome");
            LinkLauncher.applyLink(Guide_AppClass.preferences, "qurekalink", "", intent);
            CustomTabHelper.launch(StartActivity.this, intent);
        });
        // The last square slot reads "qurekalink1", like slot 8.
        qurekaImage6.setOnClickListener(view -> {
            view.startAnimation(AnimationUtils.loadAnimation(StartActivity.this, R.anim.button_push));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            CustomTabHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
            intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getToolbarColor(StartActivity.this));
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            intent.setPackage("com.android.chrome");
            LinkLauncher.applyLink(Guide_AppClass.preferences, "qurekalink1", "", intent);
            CustomTabHelper.launch(StartActivity.this, intent);
        });
    }

    /**
     * Does not call super, so back never finishes the activity directly; leaving depends on the
     * dialog's buttons.
     */
    @Override
    public final void onBackPressed() {
        // A new dialog is built on each back press, so a fresh native ad load is attempted each
        // time it opens.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.freeshows_exit_dialog);
        // Non-cancelable, so back and outside taps do not close it; only the home, rate and exit
        // buttons act.
        dialog.setCancelable(false);
        // A transparent window background lets the dialog layout's own shape show, with no default
        // frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.windowAnimations = R.style.DialogAnimation;

        // These lookups search the dialog's layout, not the activity's, so the matching ids give
        // new views, not the fields above.
        LinearLayout adsLayout = dialog.findViewById(R.id.lnr_ads);
        LinearLayout nativeAdFullLayout = dialog.findViewById(R.id.ll_nativeadfullview);
        LinearLayout adsContainer = dialog.findViewById(R.id.ll_ads);
        NativeAdLayout facebookAdLayout = dialog.findViewById(R.id.fb_fl_adplaceholder);
        ImageView posterImage = dialog.findViewById(R.id.img);
        CardView nativeCard=dialog.findViewById(R.id.cardNative);

        // Same "isNative" rules as onCreate, but without a banner slot; values other than "True"
        // or "False" leave the layout's defaults.
        if (Guide_AppClass.preferences.getString("isNative", "").equalsIgnoreCase("True")){
            nativeCard.setVisibility(View.GONE);
            if (AdManager.adsEnabled) {
                adsContainer.setVisibility(View.VISIBLE);
                AdManager.loadNativeAd(StartActivity.this, nativeAdFullLayout, adsLayout, facebookAdLayout);
            } else {
                adsContainer.setVisibility(View.GONE);
            }
        } else if (Guide_AppClass.preferences.getString("isNative", "").equalsIgnoreCase("False")){
            // In image mode the exit dialog uses its own poster variant, chosen by "qureka_type"
            // as on the main screen.
            nativeCard.setVisibility(View.VISIBLE);
            adsContainer.setVisibility(View.GONE);
            if (Guide_AppClass.preferences.getString("qureka_type", "").equalsIgnoreCase("qureka"))
                posterImage.setImageResource(R.drawable.qurekaposter3);
            else
                posterImage.setImageResource(R.drawable.atme3);
        }
        // RateCardListener is attached in every case, even when the card is hidden in ad mode.
        nativeCard.setOnClickListener(new RateCardListener(this));
        // The home, rate and exit listeners get the dialog so they can dismiss it themselves.
        dialog.findViewById(R.id.home).setOnClickListener(new HomeClickListener(this,dialog));
        dialog.findViewById(R.id.btn_rate).setOnClickListener(new RateClickListener(this,dialog));
        dialog.findViewById(R.id.btn_exit).setOnClickListener(new ExitClickListener(this,dialog));
        // Shown only after all views and listeners are set, so no click can reach an unbound
        // button.
        dialog.show();
    }
}
