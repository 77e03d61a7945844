/*
 * Fills the batch spinner once the batch-list request succeeds. Each JSON row adds its id and name
 * to the activity's parallel lists, after the placeholder that loadBatchList put at index 0. The
 * names are then bound to the spinner, and a BatchReportSpinnerListener is attached to start a
 * report when a batch is selected.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.batchReport.activity;

import android.app.ProgressDialog;
import android.widget.ArrayAdapter;

import app.resources.LayoutIds;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class BatchListSuccessListener implements Response.Listener<JSONArray> {

    final BatchReport report;
    final ProgressDialog progressDialog;

    BatchListSuccessListener(BatchReport report, ProgressDialog progressDialog) {
        this.report = report;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(JSONArray response) {
        progressDialog.dismiss();

        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject oData = response.getJSONObject(i);
                report.batchIds.add(oData.getString("id"));
                report.batchNames.add(oData.getString("batch"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        ArrayAdapter<String> dataAdapter =
                new ArrayAdapter<>(report, LayoutIds.spinner_item_m, report.batchNames);
        dataAdapter.setDropDownViewResource(LayoutIds.spinner_item_m);
        report.batchSpinner.setAdapter(dataAdapter);

        // Attached after the adapter is set. The spinner's first reported selection is then
        // position 0, the placeholder with an empty id, which starts no request.
        report.batchSpinner.setOnItemSelectedListener(
                new BatchReportSpinnerListener(this)
        );
    }
}
