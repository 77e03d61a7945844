package com.talvaza.ggmsmultigym.amodule.application.report.salesTracker;

import android.view.View;

/**
 * Hides the range layout, clears the selected date range and reloads the sales report.
 */
final class ActivityRefClickListener implements View.OnClickListener {
    /**
     * Kept so the click can reset the activity's range fields and call its loader.
     */
    private final SalesTrackerAct activity;


    ActivityRefClickListener(SalesTrackerAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.rangeLayout.setVisibility(View.GONE);
        // The dates are cleared before loadSales, which is passed these same fields, so the reload
        // runs with an empty range.
        activity.startDate = "";
        activity.endDate = "";
        activity.loadSales(activity.selectedUserId, activity.selectedBranchId, activity.startDate, activity.endDate);
    }
}
