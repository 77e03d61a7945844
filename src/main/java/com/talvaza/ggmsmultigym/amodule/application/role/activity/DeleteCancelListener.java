/*
 * Negative-button handler for ManageRole's delete confirmation; it does nothing, so no request is
 * sent and the list stays as loaded.
 */
package com.talvaza.ggmsmultigym.amodule.application.role.activity;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {
    final ManageRole activity;

    DeleteCancelListener(ManageRole activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Nothing to do; the dialog just closes.
    }
}
