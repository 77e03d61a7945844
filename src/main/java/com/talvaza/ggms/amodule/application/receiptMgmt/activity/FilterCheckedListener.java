/*
 * Handles the All/Deleted radio buttons. It stores the chosen filter on the activity and reloads
 * page 1; later page loads and the reload after a delete reuse that filter.
 */
package com.talvaza.ggms.amodule.application.receiptMgmt.activity;

import android.widget.RadioGroup;

class FilterCheckedListener implements RadioGroup.OnCheckedChangeListener
{
    final ReceiptManagement activity;

    FilterCheckedListener(ReceiptManagement activity) {
        this.activity = activity;
    }


    @Override
    public void onCheckedChanged(RadioGroup unused, int unused2)
    {
        // Reads the buttons' checked state instead of the checked id argument; if neither button
        // is checked, nothing reloads.
        if (activity.allRadio.isChecked()) {
            activity.filterType="all";
            activity.page=1;
            activity.loadReceipts(activity.filterType);
        }
        else if (activity.deletedRadio.isChecked()) {
            activity.filterType="deleted";
            activity.page=1;
            activity.loadReceipts(activity.filterType);
        }
    }
}
