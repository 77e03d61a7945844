/*
 * Opens the date-range dialog from the floating date button by calling showDateRangeDialog on the
 * activity.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.collection.activity;

import android.view.View;

class FabDateClickListener implements View.OnClickListener {
    final CollectionReport screen;
    FabDateClickListener(CollectionReport report) {
        screen = report;
    }

    @Override
    public void onClick(View v) {
        screen.showDateRangeDialog();
    }
}
