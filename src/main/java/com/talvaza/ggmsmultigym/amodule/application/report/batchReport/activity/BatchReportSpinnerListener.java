/*
 * Reacts to a batch choice in the spinner. It empties the report list at once, then starts a
 * report request unless the placeholder was chosen. It reaches the activity through the
 * BatchListSuccessListener that created it.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.batchReport.activity;

import android.view.View;
import android.widget.AdapterView;

import report.batch.BatchReportAdapter;

import java.util.ArrayList;

class BatchReportSpinnerListener implements AdapterView.OnItemSelectedListener {

    final BatchListSuccessListener adapter;

    BatchReportSpinnerListener(BatchListSuccessListener adapterInstance) {
        this.adapter = adapterInstance;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        BatchReport a = adapter.report;
        // Swapping in a new list also makes any reply still pending for the previous batch get
        // dropped, since that reply's listener captured the old list.
        a.reportItems = new ArrayList<>();
        a.reportAdapter = new BatchReportAdapter(a.reportList,a.reportItems);
        a.reportList.setAdapter(a.reportAdapter);

        // position indexes batchIds directly, relying on it staying aligned with the batchNames
        // the spinner shows; position 0 holds the empty placeholder id.
        if (!adapter.report.batchIds.get(position).equals("")) {
            adapter.report.loadBatchReport(adapter.report.batchIds.get(position));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Do nothing
    }
}
