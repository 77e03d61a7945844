/*
 * Fills BatchReport's batch spinner from the batch-list response. Each JSON object's "batch" and
 * "id" values are appended to batchNames and batchIds, after the placeholder that loadBatches put
 * at index 0. An ArrayAdapter over batchNames is then bound to the spinner, and a
 * BatchSelectionListener is attached that reaches the activity through this listener.
 */
package com.talvaza.ggms.amodule.application.report.batchReport.activity;

import android.app.ProgressDialog;
import android.widget.ArrayAdapter;

import com.android.volley.Response;

import com.talvaza.ggms.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class BatchListResponseListener
implements Response.Listener<JSONArray> {
    final BatchReport report;
    final ProgressDialog pDialog;

    BatchListResponseListener(BatchReport batchreport, ProgressDialog progressdialog) {
        report = batchreport;
        pDialog = progressdialog;
    }

    @Override
    public void onResponse(JSONArray jsonarray) {
        for(int j = 0; j < jsonarray.length(); j++) {
            try {
                JSONObject jo = jsonarray.getJSONObject(j);
                // Both keys are read before either list changes, so an entry missing "batch" or
                // "id" adds nothing and the two lists keep equal lengths; BatchSelectionListener
                // relies on this to map a spinner position to an id.
                String name = jo.getString("batch");
                report.batchIds.add(jo.getString("id"));
                report.batchNames.add(name);
                pDialog.dismiss();
            } catch (JSONException e) {
                e.printStackTrace();
                pDialog.dismiss();
            }
        }
        // Covers an empty array, where the loop never runs; dismissing a dialog that is already
        // closed is harmless.
        pDialog.dismiss();
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(report,
                R.layout.spinner_item, report.batchNames);
        dataAdapter.setDropDownViewResource(R.layout.spinner_item);
        report.batches.setAdapter(dataAdapter);
        // Position 0 is the "Select Your batch" placeholder with id "0", which
        // BatchSelectionListener skips when it is selected.
        report.batches.setOnItemSelectedListener(new BatchSelectionListener(this));
    }
}
