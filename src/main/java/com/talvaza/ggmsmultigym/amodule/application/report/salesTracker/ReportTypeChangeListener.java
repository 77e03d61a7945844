/*
 * Switches the activity between the sales report and the enquiry report when the radio choice
 * changes, then reloads with the current user, branch and dates.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.salesTracker;

import android.widget.RadioGroup;

import app.resources.ResourceIds;

class ReportTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
    final SalesTrackerAct act;

    ReportTypeChangeListener(SalesTrackerAct sa) {
        act = sa;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any checked id other than the sales button selects "inq". The response listener uses
        // reportType to choose the list, the collection line and the empty-result message.
        if (checkedId == ResourceIds.rb_sales) {
            act.reportType = "sales";
            act.loadSales(act.selectedUserId, act.selectedBranchId, act.startDate, act.endDate);
        } else {
            act.reportType = "inq";
            act.loadSales(act.selectedUserId, act.selectedBranchId, act.startDate, act.endDate);
        }
    }
}
