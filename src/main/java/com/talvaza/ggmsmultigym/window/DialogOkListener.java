package com.talvaza.ggmsmultigym.window;

import android.content.DialogInterface;

/**
 * OKAY on the no-internet notice only closes it; the login screen stays open.
 */
class DialogOkListener implements DialogInterface.OnClickListener {
    final Login login;

    DialogOkListener(Login login) {
        this.login = login;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
