/*
 * Opens the date picker for the dialog's single-date field. Its TextView is handed to
 * showDatePicker along with the current dateMode.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.collection.activity;

import android.view.View;
import android.widget.TextView;

class DateClickListener implements View.OnClickListener {
    final CollectionReport screen;
    final TextView dateView;

    DateClickListener(CollectionReport report, TextView tv) {
        this.screen = report;
        this.dateView = tv;
    }

    @Override
    public void onClick(View v) {
        screen.showDatePicker(dateView, screen.dateMode);
    }
}
