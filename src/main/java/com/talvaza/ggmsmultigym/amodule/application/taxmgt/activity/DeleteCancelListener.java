/*
 * Negative-button handler of the delete confirmation dialog; it does nothing, so the tax stays and
 * the dialog just closes.
 */
package com.talvaza.ggmsmultigym.amodule.application.taxmgt.activity;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {
    final TaxManagment taxManagment;
    DeleteCancelListener(TaxManagment taxManagment) {
        this.taxManagment = taxManagment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        return;
    }
}
