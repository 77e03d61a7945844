/*
 * Same as FromDateClickListener, but for the range's "to" field: its TextView goes to
 * showDatePicker with the current dateMode.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.collection.activity;

import android.view.View;
import android.widget.TextView;

class ToDateClickListener implements View.OnClickListener {
    final CollectionReport screen;
    final TextView toDateView;
    ToDateClickListener(CollectionReport report, TextView tv) {
        this.screen = report;
        this.toDateView = tv;
    }

    @Override
    public void onClick(View v) {
        screen.showDatePicker(toDateView, screen.dateMode);
    }
}
