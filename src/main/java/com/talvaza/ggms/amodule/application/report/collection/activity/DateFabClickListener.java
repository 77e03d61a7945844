/*
 * Opens the collection report's range dialog when the date button is tapped, by calling
 * CollectionReport.showRangeDialog.
 */
package com.talvaza.ggms.amodule.application.report.collection.activity;

import android.view.View;

class DateFabClickListener implements View.OnClickListener{
    final CollectionReport report;

    DateFabClickListener(CollectionReport collectionReport) {
        report = collectionReport;
    }

    @Override
    public void onClick(View v) {
         report.showRangeDialog();
    }
}
