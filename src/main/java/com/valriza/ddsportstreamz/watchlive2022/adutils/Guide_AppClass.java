/*
 * Opens one private preferences file named after the package in onCreate and publishes it
 * statically, so any code reading preferences before onCreate finds null.
 */
package com.valriza.ddsportstreamz.watchlive2022.adutils;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * The Application: holds the preferences that the splash fills from the remote config and every
 * screen reads.
 */
public class Guide_AppClass extends Application {

    public static SharedPreferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
    }
}
