/*
 * Dismisses the dialog first, then finishes the given activity. finish closes only that activity,
 * so other activities in the back stack stay.
 */
package helpers;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * The exit dialog's exit button: dismisses the dialog and closes the app.
 */
public class ExitClickListener implements View.OnClickListener {

    private final Activity activity;
    private final Dialog dialog;

    public ExitClickListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
