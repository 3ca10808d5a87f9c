package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.util;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Builds and shows simple alert dialogs. The context must be an activity with an AppCompat theme.
 */
public class DialogBuilderUtil {

    /**
     * Shows a dialog with the given title, message and buttons. An empty negative text leaves the
     * dialog without a negative button, so negativeListener is then never called.
     */
    public static AlertDialog createAlertDialog(Context context, String title, String message,
                                                String positiveText, String negativeText,
                                                DialogInterface.OnClickListener positiveListener,
                                                DialogInterface.OnClickListener negativeListener,
                                                boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(positiveText, positiveListener);
        if (negativeText != null && !negativeText.isEmpty()) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        return alertDialog;
    }
}
