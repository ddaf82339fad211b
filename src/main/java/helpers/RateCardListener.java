/*
 * Opens the store listing for the running package. It first tries a market-scheme view intent, and
 * only if no activity handles that, a view of the web listing page. Both intents carry just
 * ACTION_VIEW and the URI, so the system picks the handler.
 */
package helpers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the app's store page: the market link, or the https Play page when no store app takes it.
 */
public class RateCardListener implements View.OnClickListener {

    protected final Activity activity;

    public RateCardListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String appName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appName)));
        }
    }
}
