/*
 * Negative-button listener that only closes the dialog, whichever button index is passed to it.
 */
package com.calriza.fastvpn.util;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
