/*
 * Stores the user id at the chosen spinner position on the activity, then reloads the report with
 * the current branch and dates.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.salesTracker;

import android.view.View;
import android.widget.AdapterView;

class UserSelectionListener implements AdapterView.OnItemSelectedListener {
    final SalesTrackerAct act;

    UserSelectionListener(SalesTrackerAct sa) {
        act =sa;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        act.selectedUserId = act.userIds.get(position);
        // An empty id, such as the placeholder added after a failed user request, stores the
        // choice without loading.
        if (!act.selectedUserId.equalsIgnoreCase(""))
            act.loadSales(act.selectedUserId, act.selectedBranchId, act.startDate, act.endDate);

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
