/*
 * Positive-button handler for ManageRole's delete confirmation; it keeps the role id captured when
 * the dialog was built and passes it to deleteRole on click.
 */
package com.talvaza.ggmsmultigym.amodule.application.role.activity;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final ManageRole activity;
    final String roleId;

    DeleteConfirmListener(ManageRole activity, String str) {
        this.activity = activity;
        this.roleId= str;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.deleteRole(this.roleId);
    }
}
