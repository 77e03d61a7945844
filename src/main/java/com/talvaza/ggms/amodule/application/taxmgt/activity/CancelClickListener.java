/*
 * Negative-button handler for the delete confirmation. It does nothing; the dialog closes itself
 * and the tax is left in place.
 */
package com.talvaza.ggms.amodule.application.taxmgt.activity;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final TaxManagment app;

    CancelClickListener(TaxManagment tm) {
        this.app = tm;
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
