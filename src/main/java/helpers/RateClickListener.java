/*
 * Runs the parent's store launch first, then dismisses the dialog. If that launch throws, the
 * dismiss does not run.
 */
package helpers;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * The exit dialog's rate button: rates, then dismisses the dialog.
 */
public class RateClickListener extends RateCardListener {

    private final Dialog dialog;

    public RateClickListener(Activity activity, Dialog dialog) {
        super(activity);
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        dialog.dismiss();
    }
}
