/*
 * Records the branch id at the chosen spinner position on the activity, then reloads the report
 * for it with the current user and dates.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.salesTracker;

import android.view.View;
import android.widget.AdapterView;

class BranchSelectionListener implements AdapterView.OnItemSelectedListener {
    final SalesTrackerAct act;

    BranchSelectionListener(SalesTrackerAct sa) {
        act =sa;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        act.selectedBranchId = act.branchIds.get(position);
        // The empty id of the first entry only stores the selection, and no request is sent for
        // it.
        if (!act.selectedBranchId.equalsIgnoreCase(""))
        act.loadSales(act.selectedUserId, act.selectedBranchId, act.startDate, act.endDate);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
