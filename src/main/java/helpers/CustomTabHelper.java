package helpers;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Custom-tab extras that an Intent cannot take directly.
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
}
