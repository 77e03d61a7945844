/*
 * Reacts to the all/deleted radio buttons by reading which button is checked, not checkedId,
 * storing the choice in the activity's filterType and reloading; reloads after a successful delete
 * reuse that stored value.
 */
package com.talvaza.ggmsmultigym.amodule.application.receiptMgmt.activity;

import android.widget.RadioGroup;

class FilterCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final ReceiptManagement activity;

    FilterCheckedListener(ReceiptManagement activity) {
        this.activity = activity;
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        if (activity.rb_all.isChecked()) {
            activity.filterType = "all";
            activity.loadReceipts(activity.filterType);
        } else if (activity.rb_deleted.isChecked()) {
            activity.filterType = "deleted";
            activity.loadReceipts(activity.filterType);
        }
    }
}
