/*
 * Opens the date picker for the dialog's "from" field. The TextView it holds is handed to
 * showDatePicker together with the current dateMode.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.collection.activity;

import android.view.View;
import android.widget.TextView;

class FromDateClickListener implements View.OnClickListener {
    final CollectionReport screen;
    final TextView fromDateView;
    FromDateClickListener(CollectionReport report, TextView tv) {
        this.screen = report;
        this.fromDateView = tv;
    }

    @Override
    public void onClick(View v) {
        screen.showDatePicker(fromDateView, screen.dateMode);
    }
}
