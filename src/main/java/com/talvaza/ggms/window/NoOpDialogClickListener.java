/*
 * Dialog button handler for the login screen with an empty click body; it runs nothing when
 * pressed.
 */
package com.talvaza.ggms.window;

import android.content.DialogInterface;

class NoOpDialogClickListener implements DialogInterface.OnClickListener {


    final Login login;


    NoOpDialogClickListener(Login login) {
        this.login = login;
    }

    @Override

    public void onClick(DialogInterface dialog, int which) {
    }
}
