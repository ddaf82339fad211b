/*
 * Builds a detail screen that, as soon as it is created, fires a custom-tab view intent for the
 * link stored under the "qurekalink" preference. It then shows the text passed in by the launching
 * intent, along with tiles and promo images whose drawables and visibility come from shared
 * preferences. The "isNative" preference chooses between ad containers filled by AdManager and a
 * promo card with a bottom bar, and "qureka_type" chooses between two drawable sets. Every tap
 * builds a fresh view intent and hands it to LinkLauncher.applyLink and CustomTabHelper.launch.
 * The card, the bottom bar and the back press first go through AdManager.showInterstitial, and
 * their action runs only inside onComplete.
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
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.ads.LinkLauncher;

import com.valriza.ddsportstreamz.watchlive2022.adutils.Guide_AppClass;
import com.facebook.ads.NativeAdLayout;
import com.mopub.mobileads.MoPubView;

import base.BaseActivity;

import util.ThemeColors;

import ads.AdManager;

/**
 * Every view field is assigned once in onCreate, before any visibility call or listener uses it,
 * and none is reassigned afterwards.
 */
public class DetailActivity extends BaseActivity {
    /**
     * Eight tiles share one click pattern and differ only in drawable and preference key; img is
     * the poster set in the promo branch when isNative is False.
     */
    public ImageView Start_Qureka1, Start_Qureka2, Start_Qureka3, Start_Qureka4, Start_Qureka5, Start_Qureka6, Start_Qureka7, Start_Qureka8, img;
    /**
     * Copied from the "Des" extra of the starting intent; getStringExtra gives null when the
     * caller did not supply it.
     */
    public String Des;
    /**
     * Passed to AdManager.loadNativeAd together with nativeAdContainer and adsWrapper, while
     * adsContainer itself is only shown or hidden here.
     */
    public NativeAdLayout fbAdPlaceholder;
    public LinearLayout adsContainer, nativeAdContainer, adsWrapper;
    /**
     * The banner set mirrors the native set: nativeAdBannerContainer, adsBannerLayout and
     * mopubAdView go to loadBannerAd, and adsBannerContainer is only toggled.
     */
    public LinearLayout adsBannerContainer, nativeAdBannerContainer, adsBannerLayout;
    public MoPubView mopubAdView;
    /**
     * The card and the bottom bar are hidden when isNative is True and shown when it is False, and
     * both open a link only after an interstitial.
     */
    public CardView cardNative;
    public ImageView imgBottombar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // Opens the configured link in a Chrome custom tab as soon as the screen is created.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The SESSION key is included even though its binder is null, because under the Custom
        // Tabs protocol the presence of that extra is what asks the browser for a custom tab
        // instead of a plain view.
        Bundle bundle = new Bundle();
        bundle.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(bundle);
        // The toolbar colour is computed from this activity's theme at launch time.
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getToolbarColor(this));
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        // Pinning the package means only Chrome can resolve this intent. When Chrome is absent,
        // no tab opens.
        intent.setPackage("com.android.chrome");
        // The intent goes to LinkLauncher.applyLink with the shared preference store, the key
        // "qurekalink" and an empty default, and it is launched right after that call returns.
        LinkLauncher.applyLink(Guide_AppClass.preferences, "qurekalink", "", intent);
        // The tab is requested before any view below is bound, so the rest of onCreate still runs
        // and the screen is ready when the user returns.
        CustomTabHelper.launch(this, intent);

        // Each lookup must find its id in activity_detail, because the visibility and image calls
        // below dereference these fields without null checks.
        Start_Qureka1 = findViewById(R.id.start_qureka1);
        Start_Qureka2 = findViewById(R.id.start_qureka2);
        Start_Qureka3 = findViewById(R.id.start_qureka3);
        Start_Qureka4 = findViewById(R.id.start_qureka4);
        Start_Qureka5 = findViewById(R.id.start_qureka5);
        Start_Qureka6 = findViewById(R.id.start_qureka6);
        Start_Qureka7 = findViewById(R.id.start_qureka7);
        Start_Qureka8 = findViewById(R.id.start_qureka8);
        img = findViewById(R.id.img);

        adsWrapper = findViewById(R.id.lnr_ads);
        nativeAdContainer = findViewById(R.id.ll_nativeadfullview);
        adsContainer = findViewById(R.id.ll_ads);
        fbAdPlaceholder = findViewById(R.id.fb_fl_adplaceholder);

        adsBannerLayout = findViewById(R.id.lnr_adsBanner);
        nativeAdBannerContainer = findViewById(R.id.ll_nativeadfullviewBanner);
        adsBannerContainer = findViewById(R.id.ll_adsBanner);
        mopubAdView = findViewById(R.id.mopubAdview);
        cardNative = findViewById(R.id.cardNative);
        imgBottombar = findViewById(R.id.imgBottombar);


        // Both checks use an empty default and equalsIgnoreCase, so "TRUE" selects the ads branch,
        // "false" selects the promo branch, and an unset or any other value matches neither, which
        // leaves every view at its layout-defined visibility while the listeners are still
        // attached.
        if (Guide_AppClass.preferences.getString("isNative", "").equalsIgnoreCase("True")) {
            cardNative.setVisibility(View.GONE);
            imgBottombar.setVisibility(View.GONE);

            // The same static flag is read separately for the native block and the banner block,
            // so when ads are disabled both containers end up hidden and no load call is made.
            if (AdManager.adsEnabled) {
                adsContainer.setVisibility(View.VISIBLE);
                AdManager.loadNativeAd(DetailActivity.this, nativeAdContainer, adsWrapper, fbAdPlaceholder);
            } else {
                adsContainer.setVisibility(View.GONE);
            }

            if (AdManager.adsEnabled) {
                adsBannerContainer.setVisibility(View.VISIBLE);
                AdManager.loadBannerAd(DetailActivity.this, nativeAdBannerContainer, adsBannerLayout, mopubAdView);
            } else {
                adsBannerContainer.setVisibility(View.GONE);
            }

        } else if (Guide_AppClass.preferences.getString("isNative", "").equalsIgnoreCase("False")) {
            cardNative.setVisibility(View.VISIBLE);
            imgBottombar.setVisibility(View.VISIBLE);
            adsContainer.setVisibility(View.GONE);
            adsBannerContainer.setVisibility(View.GONE);

            // Only "qureka", compared case-insensitively, picks the first poster and banner pair;
            // any other value, including the empty default when the key is unset, falls through to
            // the second pair.
            if (Guide_AppClass.preferences.getString("qureka_type", "").equalsIgnoreCase("qureka")) {
                img.setImageResource(R.drawable.qurekaposter3);
                imgBottombar.setImageResource(R.drawable.ic_banner1);

            } else {
                img.setImageResource(R.drawable.atme1);
                imgBottombar.setImageResource(R.drawable.atmebanner1);

            }

        }


        // Unlike the tiles, the card opens nothing directly: the tap animates the view and then
        // waits for the interstitial.
        cardNative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(DetailActivity.this, R.anim.button_push));
                // The link opens only after the interstitial reports onComplete, so nothing is
                // launched until that callback runs.
                AdManager.showInterstitial(DetailActivity.this, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        // A fresh intent is built inside the callback, using
                        // CustomTabHelper.putBinderExtra instead of the Bundle used in onCreate,
                        // and the toolbar colour is read when the callback runs rather than when
                        // the listener was attached.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        CustomTabHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getToolbarColor(DetailActivity.this));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");
                        // The card uses "qurekalink1", whereas the bottom bar and the launch in
                        // onCreate use "qurekalink".
                        LinkLauncher.applyLink(Guide_AppClass.preferences, "qurekalink1", "", intent);
                        CustomTabHelper.launch(DetailActivity.this, intent);

                    }
                });

            }
        });

        // The bottom bar follows the same interstitial-then-launch path as the card, differing
        // only in the preference key.
        imgBottombar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(DetailActivity.this, R.anim.button_push));
                AdManager.showInterstitial(DetailActivity.this, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        CustomTabHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getToolbarColor(DetailActivity.this));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");
                        LinkLauncher.applyLink(Guide_AppClass.preferences, "qurekalink", "", intent);
                        CustomTabHelper.launch(DetailActivity.this, intent);

                    }
                });

            }
        });

        // The text is set after the listeners are attached, so the displayed description does not
        // depend on the isNative branch taken above.
        Des = getIntent().getStringExtra("Des");
        TextView textView = findViewById(R.id.textview);
        textView.setText(Des);


        // The same "qureka_type" test as the promo branch, repeated here so that the tiles are
        // themed even when isNative matched neither value; for example an unset key gives "" and
        // therefore the second drawable set.
        if (Guide_AppClass.preferences.getString("qureka_type", "").equalsIgnoreCase("qureka")) {
            Start_Qureka1.setImageResource(R.drawable.ic_qure8);
            Start_Qureka2.setImageResource(R.drawable.ic_qure9);
            Start_Qureka3.setImageResource(R.drawable.qureka5);
            Start_Qureka4.setImageResource(R.drawable.qureka6);
            Start_Qureka5.setImageResource(R.drawable.qureka7);
            // Tiles six to eight reuse the drawables of tiles three to five, in the same order.
            Start_Qureka6.setImageResource(R.drawable.qureka5);
            Start_Qureka7.setImageResource(R.drawable.qureka6);
            Start_Qureka8.setImageResource(R.drawable.qureka7);
        } else {
            Start_Qureka1.setImageResource(R.drawable.atmecoin1);
            Start_Qureka2.setImageResource(R.drawable.atmecoin2);
            Start_Qureka3.setImageResource(R.drawable.atmesqure1);
            Start_Qureka4.setImageResource(R.drawable.atmesqure2);
            Start_Qureka5.setImageResource(R.drawable.atmesqure3);
            // The second set repeats its three square drawables in the same way across tiles six
            // to eight.
            Start_Qureka6.setImageResource(R.drawable.atmesqure1);
            Start_Qureka7.setImageResource(R.drawable.atmesqure2);
            Start_Qureka8.setImageResource(R.drawable.atmesqure3);
        }

        // Tiles launch immediately without any interstitial; tiles one, four and seven read
        // "qurekalink1" and the other five read "qurekalink".
        Start_Qureka1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The push animation is started but not awaited, so the tab launch is requested
                // while the animation is still running.
                Animation myAnim = AnimationUtils.loadAnimation(DetailActivity.this, R.anim.button_push);
                v.startAnimation(myAnim);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                CustomTabHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getToolbarColor(DetailActivity.this));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.setPackage("com.android.chrome");
                LinkLauncher.applyLink(Guide_AppClass.preferences, "qurekalink1", "", intent);
                CustomTabHelper.launch(DetailActivity.this, intent);
            }
        });
        // Tile two matches tile one except for its key, which is "qurekalink".
        Start_Qureka2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation myAnim = AnimationUtils.loadAnimation(DetailActivity.this, R.anim.button_push);
                v.startAnimation(myAnim);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                CustomTabHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getToolbarColor(DetailActivity.this));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.setPackage("com.android.chrome");
                LinkLauncher.applyLink(Guide_AppClass.preferences, "qurekalink", "", intent);
                CustomTabHelper.launch(DetailActivity.this, intent);
            }
        });
        Start_Qureka3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation myAnim = AnimationUtils.loadAnimation(DetailActivity.this, R.anim.button_push);
                v.startAnimation(myAnim);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                CustomTabHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getToolbarColor(DetailActivity.this));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.setPackage("com.android.chrome");
                LinkLauncher.applyLink(Guide_AppClass.preferences, "qurekalink", "", intent);
                CustomTabHelper.launch(DetailActivity.this, intent);
            }
        });
        // Tile four returns to "qurekalink1", the same key tile one uses.
        Start_Qureka4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation myAnim = AnimationUtils.loadAnimation(DetailActivity.this, R.anim.button_push);
                v.startAnimation(myAnim);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                CustomTabHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getToolbarColor(DetailActivity.this));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.setPackage("com.android.chrome");
                LinkLauncher.applyLink(Guide_AppClass.preferences, "qurekalink1", "", intent);
                CustomTabHelper.launch(DetailActivity.this, intent);
            }
        });
        Start_Qureka5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation myAnim = AnimationUtils.loadAnimation(DetailActivity.this, R.anim.button_push);
                v.startAnimation(myAnim);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                CustomTabHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getToolbarColor(DetailActivity.this));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.setPackage("com.android.chrome");
                LinkLauncher.applyLink(Guide_AppClass.preferences, "qurekalink", "", intent);
                CustomTabHelper.launch(DetailActivity.this, intent);

            }
        });

        // Tile six repeats tile three's drawable and key, so the two open the same preference
        // link.
        Start_Qureka6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation myAnim = AnimationUtils.loadAnimation(DetailActivity.this, R.anim.button_push);
                v.startAnimation(myAnim);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                CustomTabHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getToolbarColor(DetailActivity.this));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.setPackage("com.android.chrome");
                LinkLauncher.applyLink(Guide_AppClass.preferences, "qurekalink", "", intent);
                CustomTabHelper.launch(DetailActivity.this, intent);

            }
        });
        // Tile seven is the last tile to use "qurekalink1".
        Start_Qureka7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation myAnim = AnimationUtils.loadAnimation(DetailActivity.this, R.anim.button_push);
                v.startAnimation(myAnim);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                CustomTabHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getToolbarColor(DetailActivity.this));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.setPackage("com.android.chrome");
                LinkLauncher.applyLink(Guide_AppClass.preferences, "qurekalink1", "", intent);
                CustomTabHelper.launch(DetailActivity.this, intent);

            }
        });
        // Tile eight uses "qurekalink", the same key as tiles two, three, five and six.
        Start_Qureka8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation myAnim = AnimationUtils.loadAnimation(DetailActivity.this, R.anim.button_push);
                v.startAnimation(myAnim);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                CustomTabHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getToolbarColor(DetailActivity.this));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.setPackage("com.android.chrome");
                LinkLauncher.applyLink(Guide_AppClass.preferences, "qurekalink", "", intent);
                CustomTabHelper.launch(DetailActivity.this, intent);

            }
        });
    }

    /**
     * super.onBackPressed is not called, so the default back handling is replaced entirely by the
     * interstitial flow.
     */
    @Override
    public void onBackPressed() {
        AdManager.showInterstitial(DetailActivity.this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                // The activity closes only from this callback, so it stays open until AdManager
                // invokes onComplete.
                finish();
            }
        });
    }

}
