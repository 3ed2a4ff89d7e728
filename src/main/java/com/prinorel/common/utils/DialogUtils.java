/*
 * Builds the loading dialog; callers show and dismiss it.
 */
package com.prinorel.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

public class DialogUtils {

    /**
     * A dialog that only shows a spinning progress bar and can't be cancelled by the user.
     */
    public static Dialog loadingDialog(Context context) {
        // Pass an activity: a dialog shown from the application context has no window token.
        Dialog dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(false);
        return dialog;
    }
}
