/*
 * Only dismisses the dialog. The activity passed to the constructor is neither kept nor used, so
 * the screen stays as it was.
 */
package helpers;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * The exit dialog's home button: dismisses the dialog and stays on the screen.
 */
public class HomeClickListener implements View.OnClickListener {

    private final Dialog dialog;

    public HomeClickListener(Activity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
