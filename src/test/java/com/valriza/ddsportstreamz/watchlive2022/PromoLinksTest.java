/*
 * Checks every promo link launch. assertTab takes the next started intent and requires a view of
 * the given link pinned to one browser package, with a session key holding a null binder, a fixed
 * toolbar colour and the instant-apps flag. Ads are off, so links open inside the tap with no
 * interstitial wait. Next, Main and Detail each open the first link as soon as they are created,
 * which is why a tab is asserted right after opening them.
 */
package com.valriza.ddsportstreamz.watchlive2022;

import static com.valriza.ddsportstreamz.watchlive2022.Screens.nextStarted;
import static com.valriza.ddsportstreamz.watchlive2022.Screens.open;
import static com.valriza.ddsportstreamz.watchlive2022.Screens.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import ads.AdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Promo tiles, and Next, Main and Detail when created, open their link in a Chrome custom tab. */
@RunWith(RobolectricTestRunner.class)
public class PromoLinksTest {

    private static final String LINK = "https://first.example/";
    private static final String LINK1 = "https://second.example/";

    private static void assertTab(String link) {
        Intent tab = nextStarted();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(Uri.parse(link), tab.getData());
        assertEquals("com.android.chrome", tab.getPackage());
        assertTrue(tab.getExtras().containsKey("android.support.customtabs.extra.SESSION"));
        // The key must exist even with a null value, since putBinderExtra adds it either way.
        assertNull(tab.getExtras().getBinder("android.support.customtabs.extra.SESSION"));
        assertEquals(0xFF1B5E20, tab.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
        assertTrue(tab.getBooleanExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", false));
    }

    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    @Test
    public void tilesOpenTheirOwnLinkOnEveryScreen() {
        AdManager.adsEnabled = false;
        prefs().putString("qurekalink", LINK).putString("qurekalink1", LINK1).apply();

        StartActivity start = open(StartActivity.class);
        tap(start, R.id.start_qureka1);
        assertTab(LINK);
        tap(start, R.id.start_qureka8);
        assertTab(LINK1);
        tap(start, R.id.imgBottombar);
        assertTab(LINK1);

        NextActivity next = open(NextActivity.class);
        assertTab(LINK);
        tap(next, R.id.start_qureka2);
        assertTab(LINK1);

        MainActivity main = open(MainActivity.class);
        assertTab(LINK);
        tap(main, R.id.start_qureka1);
        assertTab(LINK1);

        DetailActivity detail = open(DetailActivity.class);
        assertTab(LINK);
        tap(detail, R.id.start_qureka4);
        assertTab(LINK1);

        PrivacyPolicyActivity privacy = open(PrivacyPolicyActivity.class);
        tap(privacy, R.id.cardNative);
        assertTab(LINK);
    }

    @Test
    public void withoutChromeTheScreensStillOpenAndTheirTilesOpenNoTab() {
        AdManager.adsEnabled = false;
        prefs().putString("qurekalink", LINK).putString("qurekalink1", LINK1).apply();
        // checkActivities makes Robolectric throw ActivityNotFoundException for intents no
        // activity matches, as the pinned tabs are here. The screens must still open, and nothing
        // is recorded as started.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        tap(open(StartActivity.class), R.id.start_qureka1);
        open(NextActivity.class);
        open(MainActivity.class);
        DetailActivity detail = open(DetailActivity.class);
        tap(detail, R.id.start_qureka4);
        tap(detail, R.id.imgBottombar);
        tap(open(PrivacyPolicyActivity.class), R.id.cardNative);
        assertNull(nextStarted());
    }

    @Test
    public void withNoLinkSavedTheTileOpensTheEmptyDefault() {
        // Nothing was stored in this test, so the tile uses the default value, and the started
        // intent's data string must equal it.
        tap(open(StartActivity.class), R.id.start_qureka2);
        assertEquals("", nextStarted().getDataString());
    }
}
