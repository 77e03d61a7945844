/*
 * Reacts to a change of the filter radio buttons by setting the filter and reloading the list from
 * page 1 under it.
 */
package com.talvaza.ggms.amodule.application.invoiceMgmt.activity;

import android.widget.RadioGroup;

class RadioChangeListener implements RadioGroup.OnCheckedChangeListener {
    private final InvoiceManagement activity;

    RadioChangeListener(InvoiceManagement activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The buttons are checked directly instead of using checkedId; if neither is checked,
        // nothing is reloaded.
        if(activity.allRadio.isChecked()){
            activity.filter="all";
            activity.page=1;
            activity.loadInvoices(activity.filter);

        }else if(activity.deletedRadio.isChecked()){
            activity.filter="deleted";
            activity.page=1;
            activity.loadInvoices(activity.filter);
        }
    }
}
