/*
 * Positive-button handler for the delete confirmation. It holds the value onDeleteTax gave it and
 * passes that to TaxManagment.deleteTax when Yes is pressed.
 */
package com.talvaza.ggms.amodule.application.taxmgt.activity;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final TaxManagment app;
    final String taxId;

    DeleteConfirmListener(TaxManagment taxManagment, String s) {
        this.app = taxManagment;
        this.taxId = s;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.app.deleteTax(taxId);
    }

}
