/*
 * Shows the splash layout and chooses the next step from whether the system reports an active,
 * connected network. Offline, it opens StartActivity after 3000 ms and finishes. Online, it posts
 * a SplashRunnable built with this activity after 100 ms, and the back key is ignored.
 */
package com.valriza.ddsportstreamz.watchlive2022;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;

import base.BaseActivity;

import util.SplashRunnable;
import util.SplashState;

public class SplashActivity extends BaseActivity {

    public SplashState stateHolder;
    public static final int defaultFlag = 0;

    /* Called when the activity is first created. */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network; the null check
        // counts that as offline.
        boolean isConnected = networkInfo != null && networkInfo.isConnected();

        if (!isConnected) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openStartActivity();
                }
            }, 3000);

        } else {
            try {
                // If SplashRunnable's class fails its static initialisation, the error is caught,
                // nothing is posted and this method schedules no navigation.
                new Handler().postDelayed(new SplashRunnable(this), 100);
            } catch (ExceptionInInitializerError e) {
                e.fillInStackTrace();
            }
        }
    }


    @Override
    public final void onBackPressed() {

    }

    /**
     * Finishes after starting StartActivity so the splash screen does not stay on the back stack.
     */
    public final void openStartActivity() {
        Intent i = new Intent(this, StartActivity.class);
        startActivity(i);
        finish();
    }
}
