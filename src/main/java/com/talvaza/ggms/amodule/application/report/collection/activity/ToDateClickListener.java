/*
 * Opens a date picker for the "to" field of the range dialog. On click it passes that TextView and
 * the report's current reportBy to showDatePicker, which hands the view to a DatePickerListener.
 */
package com.talvaza.ggms.amodule.application.report.collection.activity;

import android.view.View;
import android.widget.TextView;

class ToDateClickListener implements View.OnClickListener{
    final CollectionReport report;
    final TextView toView;

    ToDateClickListener(final CollectionReport collectionreport,final TextView toView) {
        this.toView=toView;
        report = collectionreport;
    }


    @Override
    public void onClick(View v) {
        report.showDatePicker(toView, report.reportBy);
    }
}
