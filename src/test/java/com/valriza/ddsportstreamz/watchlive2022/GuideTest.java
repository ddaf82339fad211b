/*
 * Checks the guide flow both ways. Tapping an entry on Main must start Detail with the entry's
 * text in the Des extra, and opening Detail with that intent must show the same text. The privacy
 * check only requires that the policy text starts as expected and is on screen.
 */
package com.valriza.ddsportstreamz.watchlive2022;

import static com.valriza.ddsportstreamz.watchlive2022.Screens.nextScreen;
import static com.valriza.ddsportstreamz.watchlive2022.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The guide entries on Main open Detail with their own text, and the privacy screen its policy. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    @Test
    public void guideEntriesOpenDetailWithTheirOwnText() {
        MainActivity main = open(MainActivity.class);
        // Each pair is an entry view id and the string its Detail must show; only the first and
        // sixth entries are sampled.
        int[][] entries = {{R.id.guide1, R.string.discrip1}, {R.id.guide6, R.string.discrip6}};
        for (int[] entry : entries) {
            main.findViewById(entry[0]).performClick();
            Intent detail = nextScreen();
            assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals(main.getString(entry[1]), detail.getStringExtra("Des"));

            TextView text = open(DetailActivity.class, detail).findViewById(R.id.textview);
            assertEquals(main.getString(entry[1]), text.getText().toString());
        }
    }

    @Test
    public void privacyScreenShowsThePolicy() {
        TextView policy = open(PrivacyPolicyActivity.class).findViewById(R.id.txtName);
        assertTrue(policy.getText().toString().startsWith("Privacy Policy"));
        assertTrue(policy.isShown());
    }
}
