/*
 * Runnable posted with a one-second delay by TaxManagment's add menu item; it closes the dialog
 * opened there and starts AddTax with no tax extra, so AddTax opens in add mode.
 */
package com.talvaza.ggmsmultigym.amodule.application.taxmgt.activity;

import android.content.Intent;

class AddTaxLauncher implements Runnable {
    final TaxManagment taxManagment;
    AddTaxLauncher(TaxManagment taxManagment) {
        this.taxManagment = taxManagment;
    }

    @Override
    public void run() {
        taxManagment.progressDialog.dismiss();
        Intent intent = new Intent(taxManagment.getBaseContext() , AddTax.class);
        taxManagment.startActivity(intent);
    }
}
