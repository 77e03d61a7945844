/*
 * Negative-button handler of the delete confirmation; it does nothing because the AlertDialog
 * closes itself on a button press, leaving the list unchanged.
 */
package com.talvaza.ggms.amodule.application.cylero.activity;

import android.content.DialogInterface;

class CancelDeleteClickListener implements DialogInterface.OnClickListener {
    final ManageCyleRo activity;

    CancelDeleteClickListener(ManageCyleRo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // do nothing
    }
}
