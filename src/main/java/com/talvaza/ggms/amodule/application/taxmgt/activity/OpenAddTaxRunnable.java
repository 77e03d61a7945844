/*
 * Runs one second after the add menu item is chosen. It closes the waiting dialog TaxManagment
 * showed and starts AddTax without a "tData" extra, which puts that screen in add mode.
 */
package com.talvaza.ggms.amodule.application.taxmgt.activity;

import android.content.Intent;

class OpenAddTaxRunnable implements Runnable {
    final TaxManagment activity;

    OpenAddTaxRunnable(TaxManagment taxManagment) {
        this.activity = taxManagment;
    }

    public void run() {
        this.activity.progressDialog.dismiss();
        Intent i = new Intent(this.activity.getBaseContext(), AddTax.class);
        this.activity.startActivity(i);
    }
}
