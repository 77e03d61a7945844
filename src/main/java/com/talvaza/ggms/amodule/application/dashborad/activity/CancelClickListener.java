/*
 * Dialog button handler whose click just cancels the dialog that the button belongs to.
 */
package com.talvaza.ggms.amodule.application.dashborad.activity;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    CancelClickListener(MainActivity outer) {
        this.activity = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
