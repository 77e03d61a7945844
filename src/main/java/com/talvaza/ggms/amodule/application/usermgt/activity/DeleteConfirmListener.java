/*
 * Confirm handler for a delete dialog: it keeps the id of the user the dialog was opened for and
 * hands it to UserManagment.deleteUser on click.
 */
package com.talvaza.ggms.amodule.application.usermgt.activity;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final UserManagment activity;
    /**
     * Fixed when the dialog is built, so each dialog deletes only its own user.
     */
    final String userId;

    DeleteConfirmListener(UserManagment activity, String str) {
        this.activity = activity;
        this.userId = str;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.deleteUser(this.userId);
    }
}
