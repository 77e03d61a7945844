/*
 * Dialog button handler whose onClick is empty, so a click has no effect beyond the dialog's own
 * default handling.
 */
package com.talvaza.ggmsmultigym.amodule.application.usermgt.activity;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final UserManagment management;

    DismissClickListener(UserManagment managment) {
        this.management = managment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
