/*
 * Opens the activity's date filter dialog when the date button is clicked, and holds no state
 * beyond the activity reference.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.salesTracker;

import android.view.View;

class FilterClickListener implements View.OnClickListener {
    final  SalesTrackerAct act;
    FilterClickListener(SalesTrackerAct sa) {
        act = sa;
    }

    @Override
    public void onClick(View v) {
        act.showFilterDialog();
    }
}
