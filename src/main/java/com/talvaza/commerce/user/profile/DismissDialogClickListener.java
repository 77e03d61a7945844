/*
 * Button handler for the update-failure alert. An AlertDialog button already closes the dialog, so
 * onClick adds nothing more.
 */
package com.talvaza.commerce.user.profile;

import android.content.DialogInterface;

class DismissDialogClickListener implements DialogInterface.OnClickListener {
    final UpdateUserResponseListener owner;

    DismissDialogClickListener(UpdateUserResponseListener owner) { this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
