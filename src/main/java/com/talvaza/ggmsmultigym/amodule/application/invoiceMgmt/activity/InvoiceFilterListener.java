/*
 * Reloads the invoice list when the filter radio group changes, storing the choice in the
 * activity's filterType.
 */
package com.talvaza.ggmsmultigym.amodule.application.invoiceMgmt.activity;

import android.widget.RadioGroup;

class InvoiceFilterListener implements RadioGroup.OnCheckedChangeListener {

     final InvoiceManagement activity;

     InvoiceFilterListener(InvoiceManagement invoiceManagement) {
        activity = invoiceManagement;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The radio buttons are read directly and checkedId is ignored; if neither is checked,
        // nothing reloads.
        if (activity.allRadio.isChecked()) {
            activity.filterType = "all";
            activity.loadInvoices(activity.filterType);
        } else if (activity.deletedRadio.isChecked()) {
            activity.filterType = "deleted";
            activity.loadInvoices(activity.filterType);
        }
    }
}
