/*
 * Opens a date picker for the single-date field of the range dialog. On click it passes that
 * dialog's TextView and the report's current reportBy to showDatePicker, which hands the view to a
 * DatePickerListener.
 */
package com.talvaza.ggms.amodule.application.report.collection.activity;

import android.view.View;
import android.widget.TextView;

class DateViewClickListener implements View.OnClickListener{
    final CollectionReport report;
    final TextView dateView;

    DateViewClickListener(final CollectionReport collectionreport,final TextView dateView) {
        this.dateView=dateView;
        report = collectionreport;
    }


    @Override
    public void onClick(View v) {
        report.showDatePicker(dateView, report.reportBy);
    }
}
