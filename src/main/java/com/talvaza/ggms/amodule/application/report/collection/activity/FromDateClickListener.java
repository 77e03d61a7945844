/*
 * Opens a date picker for the "from" field of the range dialog. On click it passes that TextView
 * and the report's current reportBy to showDatePicker, which hands the view to a
 * DatePickerListener.
 */
package com.talvaza.ggms.amodule.application.report.collection.activity;

import android.view.View;
import android.widget.TextView;

class FromDateClickListener implements View.OnClickListener{
    final CollectionReport report;
    final TextView fromView;

    FromDateClickListener(final CollectionReport collectionreport,final TextView fromView) {
        this.fromView=fromView;
        report = collectionreport;
    }


    @Override
    public void onClick(View v) {
        report.showDatePicker(fromView, report.reportBy);
    }
}
