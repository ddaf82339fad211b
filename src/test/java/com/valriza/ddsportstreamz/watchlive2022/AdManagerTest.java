/*
 * Robolectric tests of the ad and poster layout across screens, using the Screens helpers to open
 * screens, let queued work run, take the next started intent and edit preferences. setUp turns ads
 * on and stores native mode plus one link, so each test changes only what it is about. AdManager
 * keeps its flag and interstitial in static fields, so the tests depend on setUp resetting the
 * flag.
 */
package com.valriza.ddsportstreamz.watchlive2022;

import static com.valriza.ddsportstreamz.watchlive2022.Screens.idle;
import static com.valriza.ddsportstreamz.watchlive2022.Screens.nextStarted;
import static com.valriza.ddsportstreamz.watchlive2022.Screens.open;
import static com.valriza.ddsportstreamz.watchlive2022.Screens.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ads.AdManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The ad-or-poster layout and the ads: native and banner slots, interstitial, back ad. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @Before
    public void setUp() {
        AdManager.adsEnabled = true;
        prefs().putString("isNative", "True").putString("qurekalink", "https://promo.example/").apply();
    }

    /**
     * Reads only the view's own flag, so a VISIBLE view can still sit under a GONE parent. isShown
     * is used where that difference matters.
     */
    private static int visibility(Activity screen, int id) {
        return screen.findViewById(id).getVisibility();
    }

    /**
     * Assumes the slot's first child is a TextView; any other first child makes the cast throw.
     */
    private static String adText(Activity screen, int slot) {
        return ((TextView) ((ViewGroup) screen.findViewById(slot)).getChildAt(0)).getText().toString();
    }

    /**
     * Compares artwork by the resource id the drawable was created from, not by pixels.
     */
    private static int art(Activity screen, int id) {
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void nativeWithAdsOnShowsPlaceholderAdsInBothSlots() {
        StartActivity screen = open(StartActivity.class);
        // Ad results arrive through listeners, so the slots are checked only after queued work has
        // run.
        idle();

        assertEquals(View.GONE, visibility(screen, R.id.cardNative));
        assertEquals(View.GONE, visibility(screen, R.id.imgBottombar));
        assertEquals(View.VISIBLE, visibility(screen, R.id.ll_nativeadfullview));
        assertEquals("Ad", adText(screen, R.id.fb_fl_adplaceholder));
        assertEquals(View.VISIBLE, visibility(screen, R.id.ll_nativeadfullviewBanner));
        assertEquals("Ad", adText(screen, R.id.mopubAdview));
        assertTrue(screen.findViewById(R.id.mopubAdview).isShown());
    }

    @Test
    public void nativeWithAdsOffHidesBothSlots() {
        AdManager.adsEnabled = false;
        StartActivity screen = open(StartActivity.class);

        assertEquals(View.GONE, visibility(screen, R.id.ll_ads));
        assertEquals(View.GONE, visibility(screen, R.id.ll_adsBanner));
        assertEquals(View.GONE, visibility(screen, R.id.cardNative));
    }

    @Test
    public void refusedLoadsHideTheirSlots() {
        // With no active network the loads fail, which exercises the failure listeners that hide
        // the outer layouts.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        NextActivity screen = open(NextActivity.class);
        idle();

        assertEquals(View.GONE, visibility(screen, R.id.lnr_ads));
        assertEquals(View.GONE, visibility(screen, R.id.lnr_adsBanner));
        assertFalse(screen.findViewById(R.id.fb_fl_adplaceholder).isShown());
    }

    @Test
    public void notNativeShowsTheCardAndThePosterArtOfTheQurekaType() {
        prefs().putString("isNative", "False").putString("qureka_type", "Qureka").apply();
        MainActivity qureka = open(MainActivity.class);
        assertEquals(View.VISIBLE, visibility(qureka, R.id.cardNative));
        assertEquals(View.GONE, visibility(qureka, R.id.ll_ads));
        assertEquals(View.GONE, visibility(qureka, R.id.ll_adsBanner));
        // The art depends only on the stored type. The value used here selects one pair of
        // drawables, and any other value, as in the second half, selects the other pair.
        assertEquals(R.drawable.qurekaposter2, art(qureka, R.id.img));
        assertEquals(R.drawable.ic_banner2, art(qureka, R.id.imgBottombar));

        prefs().putString("qureka_type", "other").apply();
        DetailActivity atme = open(DetailActivity.class);
        assertEquals(R.drawable.atme1, art(atme, R.id.img));
        assertEquals(R.drawable.atmebanner1, art(atme, R.id.imgBottombar));
    }

    @Test
    public void anotherIsNativeValueKeepsTheLayoutsOwnVisibility() {
        // A value that matches neither recognised one leaves the layout as inflated: ad row and
        // card hidden, and no poster set.
        prefs().putString("isNative", "maybe").apply();
        PrivacyPolicyActivity screen = open(PrivacyPolicyActivity.class);

        assertEquals(View.GONE, visibility(screen, R.id.ll_ads));
        assertEquals(View.GONE, visibility(screen, R.id.cardNative));
        assertNull(((ImageView) screen.findViewById(R.id.img)).getDrawable());
    }

    @Test
    public void cardTapOpensItsLinkOnlyAfterTheInterstitialCloses() {
        StartActivity screen = open(StartActivity.class);
        View card = screen.findViewById(R.id.cardNative);
        card.performClick();
        idle();
        while (nextStarted() != null) {
            // the first tap may find no interstitial ready; it has one loaded for the next
        }

        card.performClick();
        // With an interstitial ready, the link must not open at the tap. It opens only after idle
        // lets the dismissal run the callback.
        assertNull(nextStarted());
        idle();
        assertEquals(Uri.parse("https://promo.example/"), nextStarted().getData());

        // With ads off, the callback runs inside the click, so no idle is needed before the check.
        AdManager.adsEnabled = false;
        card.performClick();
        assertEquals(Uri.parse("https://promo.example/"), nextStarted().getData());
    }

    @Test
    public void backAndPrivacysBackArrowRunTheAdThenFinishTheScreen() {
        for (Class<? extends Activity> type : Arrays.asList(NextActivity.class, MainActivity.class,
                DetailActivity.class, PrivacyPolicyActivity.class, null)) {
            // A null entry marks a second pass over the privacy screen that uses its back arrow
            // instead of system back.
            Class<? extends Activity> screenType = type == null ? PrivacyPolicyActivity.class : type;
            Activity screen = open(screenType);
            // Makes an interstitial ready, so the back action below must wait for its dismissal
            // before finishing.
            AdManager.showInterstitial(screen, () -> { });
            idle();

            if (type == null) {
                screen.findViewById(R.id.imgBack).performClick();
            } else {
                screen.onBackPressed();
            }
            // Finishing must not happen inside the back action. It comes only once queued work,
            // including the ad's close, has run.
            assertFalse(screen.isFinishing());
            idle();
            assertTrue(screen.isFinishing());
        }
    }
}
