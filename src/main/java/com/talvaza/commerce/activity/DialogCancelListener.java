/*
 * Dialog button handler that cancels the clicked dialog, whichever button fired.
 */
package com.talvaza.commerce.activity;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    DialogCancelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // cancel also triggers any cancel listener set on the dialog.
        dialog.cancel();
    }
}
