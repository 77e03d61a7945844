/*
 * Dialog button handler tied to the login screen; its click body is empty, so pressing it runs
 * nothing.
 */
package com.talvaza.ggms.window;

import android.content.DialogInterface;

class CancelDialogClickListener implements DialogInterface.OnClickListener {

    final Login login;


    CancelDialogClickListener(Login login) {
        this.login = login;
    }

    @Override

    public void onClick(DialogInterface dialog, int which) {
    }
}
