/*
 * Shows the text of the bundled asset privacy_policy.txt in a TextView, beside an ad area driven
 * by shared preferences. "isNative" chooses between native and banner ads loaded through AdManager
 * and a clickable card plus bottom-bar image. "qureka_type" picks their drawables. The card and
 * bottom bar open a Custom Tabs link only after AdManager.showInterstitial reports completion. The
 * on-screen back button and the system back key both pass through that interstitial before the
 * screen finishes.
 */
package com.valriza.ddsportstreamz.watchlive2022;

import helpers.CustomTabHelper;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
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

import java.io.IOException;
import java.io.InputStream;

public class PrivacyPolicyActivity extends BaseActivity {

    static {
        Color.parseColor("#D81B60");
    }

    public ImageView image, backButton;
    public NativeAdLayout fbAdPlaceholder;
    public LinearLayout adsLayout, nativeAdFullView, adsContainer, adsBannerLayout, nativeAdFullViewBanner, adsBannerContainer;
    public MoPubView mopubAdView;
    public CardView nativeCard;
    public ImageView bottomBarImage;
    public TextView nameText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        image = findViewById(R.id.img);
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
        // Matched ignoring case. When isNative is neither "True" nor "False", no ad or card view
        // is changed, but the policy text below still loads.
        if (Guide_AppClass.preferences.getString("isNative","").equalsIgnoreCase("True")){
            nativeCard.setVisibility(View.GONE);
            bottomBarImage.setVisibility(View.GONE);
            fbAdPlaceholder = findViewById(R.id.fb_fl_adplaceholder);
            // Both blocks read the same AdManager.adsEnabled flag, so native and banner areas
            // appear or hide together.
            if (AdManager.adsEnabled) {
                adsContainer.setVisibility(View.VISIBLE);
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
        }
        else if (Guide_AppClass.preferences.getString("isNative","").equalsIgnoreCase("False")){
            nativeCard.setVisibility(View.VISIBLE);
            bottomBarImage.setVisibility(View.VISIBLE);
            adsContainer.setVisibility(View.GONE);
            adsBannerContainer.setVisibility(View.GONE);
            // This screen uses qurekaposter2 for "qureka". Any other qureka_type, or none, gives
            // atme2 and atmebanner2.
            if (Guide_AppClass.preferences.getString("qureka_type","").equalsIgnoreCase("qureka")){
                image.setImageResource(R.drawable.qurekaposter2);
                bottomBarImage.setImageResource(R.drawable.ic_banner1);
            }else {
                image.setImageResource(R.drawable.atme2);
                bottomBarImage.setImageResource(R.drawable.atmebanner2);

            }
        }
        // These two views are looked up after the ad setup, which does not use them.
        nameText = findViewById(R.id.txtName);
        backButton = findViewById(R.id.imgBack);
        // Starts empty, so if the asset cannot be opened or read, setText clears the TextView
        // instead of keeping its layout text.
        String text="";
        // try-with-resources closes the asset stream even when reading throws. The buffer is sized
        // from available() and filled by a single read call.
        try (InputStream is = getAssets().open("privacy_policy.txt")) {
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            // new String(byte[]) decodes with the platform default charset, which is UTF-8 on
            // Android.
            text=new String(buffer);
        } catch (IOException e) {
            // After the stack trace is printed, execution continues and text stays "".
            e.printStackTrace();
        }
        nameText.setText(text);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes through onBackPressed, so this button also shows the interstitial before
                // the screen closes.
                onBackPressed();
            }
        });
        // No push animation here. The card uses the key "qurekalink" and the bottom bar uses
        // "qurekalink1", the reverse of the pairing in NextActivity.
        nativeCard. setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.showInterstitial(PrivacyPolicyActivity.this, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        CustomTabHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getToolbarColor(PrivacyPolicyActivity.this));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");
                        LinkLauncher.applyLink(Guide_AppClass.preferences, "qurekalink", "", intent);
                        CustomTabHelper.launch(PrivacyPolicyActivity.this, intent);
                    }
                });
            }
        });
        bottomBarImage. setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.showInterstitial(PrivacyPolicyActivity.this, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        CustomTabHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getToolbarColor(PrivacyPolicyActivity.this));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");
                        LinkLauncher.applyLink(Guide_AppClass.preferences, "qurekalink1", "", intent);
                        CustomTabHelper.launch(PrivacyPolicyActivity.this, intent);
                    }
                });
            }
        });
    }

    /**
     * super is not called; finish() runs only from the interstitial's onComplete.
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
