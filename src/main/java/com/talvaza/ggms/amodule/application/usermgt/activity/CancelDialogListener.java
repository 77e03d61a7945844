/*
 * Click listener for a dialog button that takes no action of its own, so pressing it only closes
 * the dialog.
 */
package com.talvaza.ggms.amodule.application.usermgt.activity;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final UserManagment activity;

    CancelDialogListener(UserManagment userManagment) {
        this.activity = userManagment;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
