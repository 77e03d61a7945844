/*
 * Reacts to a batch being picked in BatchReport's spinner. It first binds an empty adapter so the
 * previous batch's rows disappear. Unless the placeholder with id "0" is picked, it then calls
 * loadReport with the chosen id. It reaches the activity through the BatchListResponseListener
 * that created it.
 */
package com.talvaza.ggms.amodule.application.report.batchReport.activity;

import android.view.View;
import android.widget.AdapterView;

import app.report.batch.BatchReportAdapter;

import java.util.ArrayList;

class BatchSelectionListener implements AdapterView.OnItemSelectedListener {
        final BatchListResponseListener responseListener;

        @Override
        public void onItemSelected(AdapterView<?> adapterview, View view, int i, long l) {
                BatchReport report = responseListener.report;
                // The list is cleared even for the placeholder, so choosing it empties the report.
                report.reportItems = new ArrayList<>();
                report.reportAdapter = new BatchReportAdapter(report.reportList, report.reportItems);
                report.reportList.setAdapter(report.reportAdapter);
                // Position i indexes batchIds directly; this holds because the spinner adapter is
                // built over batchNames and the two lists are filled in step.
                if(!report.batchIds.get(i).equals("0"))
                {
                    report.loadReport(report.batchIds.get(i));
                }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterview) {
        }

        BatchSelectionListener(BatchListResponseListener batchlistresponselistener) {
            super();
            responseListener = batchlistresponselistener;
        }
}
