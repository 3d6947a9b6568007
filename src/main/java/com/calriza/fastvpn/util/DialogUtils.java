/*
 * Builds and shows an AlertDialog in the Holo light theme. showDialog is the public entry: it
 * passes no cancel label and no callback, so the dialog gets a single OK button that only
 * dismisses it. createDialog adds a negative button only when a cancel label is given. The message
 * view and the buttons are styled after show(), because they only exist once the dialog is shown.
 */
package com.calriza.fastvpn.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.calriza.fastvpn.callback.FinishCallback;

public class DialogUtils {

    public static void showDialog(final Context context, final String title, final String text,
                                  final String okButton) {
        createDialog(context, title, text, null, okButton, null);
    }

    private static void createDialog(final Context context, final String title, final String text,
                                     final String cancelButton, final String okButton,
                                     final FinishCallback callback) {
        // A null cancel label means one button; this flag also controls whether the negative
        // button is colored later.
        final boolean singleButton = cancelButton == null;
        final AlertDialog.Builder builder;

        builder = new AlertDialog.Builder(context, AlertDialog.THEME_HOLO_LIGHT);
        builder.setTitle(title);
        builder.setMessage(text);
        if (!singleButton) {
            builder.setNegativeButton(cancelButton, new DismissClickListener());
        }
        // The positive button is always added; its listener dismisses the dialog and runs the
        // callback only if it is not null.
        builder.setPositiveButton(okButton, new CallbackClickListener(callback));

        final AlertDialog dialog = builder.create();
        // show() must come before findViewById and getButton, because those return null until the
        // dialog is shown.
        dialog.show();
        TextView textView = dialog.findViewById(android.R.id.message);
        // The guard skips the text styling if the theme has no standard message view.
        if (textView != null) {
            textView.setGravity(Gravity.CENTER);
            // The text size comes from SizeConverter.convert with 5 and the context.
            textView.setTextSize(SizeConverter.convert(5,context));
        }

        // Set button color
        if (!singleButton) {
            // The negative button exists only in two-button mode, which is why this call sits
            // inside the same check.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.RED);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);

    }

}
