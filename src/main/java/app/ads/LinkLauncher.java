/*
 * Points the intent at the string stored under key, falling back to defValue. The intent is
 * changed in place, and nothing is started here.
 */
package app.ads;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Points a link intent at a link stored in the preferences.
 */
public final class LinkLauncher {

    /**
     * Sets the intent's data to the link stored under key, or to defValue when none is stored.
     */
    public static void applyLink(SharedPreferences preferences, String key, String defValue, Intent intent) {
        intent.setData(Uri.parse(preferences.getString(key, defValue)));
    }
}
