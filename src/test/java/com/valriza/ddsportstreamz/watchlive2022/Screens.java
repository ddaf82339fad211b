/*
 * Static helpers the Robolectric tests share: they build a screen through its lifecycle, run the
 * main looper's pending work, read back the intents the application has started, and open an
 * editor on the app's preferences. Started intents are consumed as they are read, so each
 * nextStarted or nextScreen call moves further along the same queue.
 */
package com.valriza.ddsportstreamz.watchlive2022;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.valriza.ddsportstreamz.watchlive2022.adutils.Guide_AppClass;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the tests share: opening a screen, running the main looper, the intents started. */
final class Screens {

    static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() runs create, start, post-create, resume and visible, so the returned activity is
        // already on screen.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void idle() {
        // Runs only tasks already due; the clock does not move, so delayed posts stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next intent started for one of the app's own screens, passing over links. */
    static Intent nextScreen() {
        Intent intent;
        do {
            intent = nextStarted();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    static SharedPreferences.Editor prefs() {
        return Guide_AppClass.preferences.edit();
    }
}
