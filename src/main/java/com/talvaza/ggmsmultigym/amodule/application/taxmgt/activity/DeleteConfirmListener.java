/*
 * Positive-button handler of the delete confirmation; it keeps the id of the chosen tax and, on
 * click, asks TaxManagment to send the delete request for it.
 */
package com.talvaza.ggmsmultigym.amodule.application.taxmgt.activity;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final TaxManagment taxManagment;
    final String id;
    DeleteConfirmListener(TaxManagment taxManagment, String id) {
        this.taxManagment = taxManagment;
        this.id = id;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        taxManagment.deleteTax(id);
    }
}
