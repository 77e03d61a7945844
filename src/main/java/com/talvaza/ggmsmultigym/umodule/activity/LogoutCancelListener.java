/*
 * Negative-button handler for the logout confirmation dialog; it does nothing itself, so the
 * dialog's own button dismissal ends the prompt and the session stays intact.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import android.content.DialogInterface;

class LogoutCancelListener implements android.content.DialogInterface.OnClickListener {
    final UserHomeLogoutClickListener owner;

    LogoutCancelListener(UserHomeLogoutClickListener logoutClickListener) {
        owner = logoutClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
