/*
 * Robolectric tests for the Start screen's rows and its exit dialog. Each test stores isNative
 * False and qureka_type qureka with ads off, then opens the screen. The tests click rows and
 * dialog buttons and read the started intents back from the application's queue. Back on Start
 * raises the exit dialog, which the tests fetch as the latest dialog Robolectric has recorded.
 */
package com.valriza.ddsportstreamz.watchlive2022;

import static com.valriza.ddsportstreamz.watchlive2022.Screens.nextScreen;
import static com.valriza.ddsportstreamz.watchlive2022.Screens.nextStarted;
import static com.valriza.ddsportstreamz.watchlive2022.Screens.open;
import static com.valriza.ddsportstreamz.watchlive2022.Screens.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import ads.AdManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The Start screen's rows and its exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private static final String PACKAGE = "com.valriza.ddsportstreamz.watchlive2022";
    /**
     * The market link is tried first; the https page is what the screen is expected to fall back
     * to when the market link can't be resolved.
     */
    private static final Uri MARKET = Uri.parse("market://details?id=" + PACKAGE);
    private static final Uri PLAY_PAGE = Uri.parse("https://play.google.com/store/apps/details?id=" + PACKAGE);

    private StartActivity start;

    @Before
    public void setUp() {
        AdManager.adsEnabled = false;
        // Stored before open so the screen starts from these values; for qureka_type qureka, the
        // dialog test expects the qurekaposter3 image.
        prefs().putString("isNative", "False").putString("qureka_type", "qureka").apply();
        start = open(StartActivity.class);
    }

    private Dialog exitDialog() {
        // Back on Start is expected to show the dialog rather than finish. getLatestDialog returns
        // the last dialog shown, so each call after a close picks up the new one.
        start.onBackPressed();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void exitDialogIsNotCancelableAndItsButtonsWork() {
        Dialog dialog = exitDialog();
        assertTrue(dialog.isShowing());
        // Not cancelable, so back can't dismiss it; only its buttons close it.
        assertFalse(shadowOf(dialog).isCancelable());
        // With isNative False, the fallback card shows and the ad row stays hidden.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.cardNative).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.ll_ads).getVisibility());
        assertEquals(R.drawable.qurekaposter3,
                shadowOf(((ImageView) dialog.findViewById(R.id.img)).getDrawable()).getCreatedFromResId());

        // home closes only the dialog; the screen stays open.
        dialog.findViewById(R.id.home).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(start.isFinishing());

        dialog = exitDialog();
        // Activity checking is still off, so the market intent starts although nothing resolves
        // it; rate also dismisses the dialog.
        dialog.findViewById(R.id.btn_rate).performClick();
        assertEquals(MARKET, nextStarted().getData());
        assertFalse(dialog.isShowing());

        dialog = exitDialog();
        // The card is expected to open the market link; exit on the same dialog then closes it and
        // finishes the screen.
        dialog.findViewById(R.id.cardNative).performClick();
        assertEquals(MARKET, nextStarted().getData());
        dialog.findViewById(R.id.btn_exit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(start.isFinishing());
    }

    @Test
    public void exitDialogShowsTheAdSlotWhenNative() {
        // Changed after setUp opened Start, so the test relies on the dialog reading these values
        // when back builds it.
        prefs().putString("isNative", "True").apply();
        AdManager.adsEnabled = true;
        Dialog dialog = exitDialog();
        // Runs work already queued on the main looper, such as an ad load's answer, before the
        // views are checked.
        Screens.idle();

        assertEquals(View.GONE, dialog.findViewById(R.id.cardNative).getVisibility());
        // isShown needs the view and every ancestor to be visible, not only the view itself.
        assertTrue(dialog.findViewById(R.id.fb_fl_adplaceholder).isShown());
    }

    @Test
    public void rateOpensThePlayPageWhenNoStoreAppIsThere() {
        start.findViewById(R.id.loutRate).performClick();
        assertEquals(MARKET, nextStarted().getData());

        // From here, startActivity throws for intents that nothing resolves, so the market link
        // fails and the fallback is expected.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // A browser entry that resolves only a view intent for exactly PLAY_PAGE.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(start.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, PLAY_PAGE), browser);

        start.findViewById(R.id.loutRate).performClick();
        assertEquals(PLAY_PAGE, nextStarted().getData());
        // The dialog's rate button is expected to take the same fallback.
        exitDialog().findViewById(R.id.btn_rate).performClick();
        assertEquals(PLAY_PAGE, nextStarted().getData());
    }

    @Test
    public void shareSendsThePlayLinkThroughAChooser() {
        start.findViewById(R.id.loutShare).performClick();

        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The send intent travels inside the chooser as EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // contains rather than equals, since the text may hold more than the link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(PLAY_PAGE.toString()));
    }

    @Test
    public void rowsLeadToNextMainAndPrivacy() {
        start.findViewById(R.id.loutStart).performClick();
        // nextScreen skips any intents without a component that the click may also start, and
        // returns the first one that names a screen.
        assertEquals(NextActivity.class.getName(), nextScreen().getComponent().getClassName());
        start.findViewById(R.id.loutPrivacy).performClick();
        assertEquals(PrivacyPolicyActivity.class.getName(), nextScreen().getComponent().getClassName());

        // NextActivity is opened on its own so its row can be tested apart from Start.
        open(NextActivity.class).findViewById(R.id.loutNext).performClick();
        assertEquals(MainActivity.class.getName(), nextScreen().getComponent().getClassName());
    }
}
