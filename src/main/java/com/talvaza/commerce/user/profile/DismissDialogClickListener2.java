/*
 * Ok-button handler for the connection-error alert. The AlertDialog closes itself on the click,
 * and this onClick adds no action.
 */
package com.talvaza.commerce.user.profile;

import android.content.DialogInterface;

class DismissDialogClickListener2 implements DialogInterface.OnClickListener {
    final ErrorDialogListener owner;

    DismissDialogClickListener2(ErrorDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
