/*
 * Positive-button handler of the delete confirmation; a click passes the stored string to
 * ManageCyleRo.deleteCyleRo.
 */
package com.talvaza.ggms.amodule.application.cylero.activity;

import android.content.DialogInterface;

class ConfirmDeleteClickListener implements DialogInterface.OnClickListener {
    final ManageCyleRo activity;
    /**
     * Holds the item id that onItemSelected supplies.
     */
    final String message;

    ConfirmDeleteClickListener(ManageCyleRo activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.deleteCyleRo(message);
    }
}
