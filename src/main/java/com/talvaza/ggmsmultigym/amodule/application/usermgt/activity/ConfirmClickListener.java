/*
 * Dialog button handler that calls UserManagment.deleteUser with the submit type fixed at
 * construction, whichever button or position it is attached to.
 */
package com.talvaza.ggmsmultigym.amodule.application.usermgt.activity;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {
    final UserManagment management;
    final String submitType;

    ConfirmClickListener(UserManagment managment, String submitType) {
        this.management = managment;
        this.submitType = submitType;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        management.deleteUser(submitType);
    }
}
