/*
 * Click handler for a dialog button that cancels the dialog it belongs to, whichever button was
 * pressed. It keeps a reference to the main activity.
 */
package com.talvaza.ggmsmultigym.amodule.application.dashborad.activity;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    CancelDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
