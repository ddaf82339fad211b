/*
 * Prepares and fires a custom-tab intent. putBinderExtra routes the session binder through a
 * Bundle, since Intent offers no putExtra for a binder. launch starts the intent, and when nothing
 * resolves it, prints the stack trace instead of throwing.
 */
package helpers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Custom-tab extras that an Intent cannot take directly, and the tab's launch.
 */
public final class CustomTabHelper {

    /**
     * Puts the binder extra through a Bundle; a null binder still adds the key.
     */
    public static void putBinderExtra(String key, IBinder binder, Intent intent) {
        Bundle extras = new Bundle();
        extras.putBinder(key, binder);
        intent.putExtras(extras);
    }

    /**
     * Opens the tab; where the browser the intent is pinned to is absent, no tab opens.
     */
    public static void launch(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent, null);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
