/*
 * Handles a failed batch-list request for BatchReport. It closes the progress dialog that
 * loadBatchList opened and shows "No data Found" with the "e" flag, whatever caused the failure,
 * timeouts included.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.batchReport.activity;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class BatchListErrorListener implements Response.ErrorListener {

    final BatchReport report;
    final ProgressDialog progressDialog;

    BatchListErrorListener(BatchReport report, ProgressDialog progressDialog) {
        this.report = report;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        progressDialog.dismiss();
        AddMember.showMessage(report, "No data Found", "e");
    }
}
