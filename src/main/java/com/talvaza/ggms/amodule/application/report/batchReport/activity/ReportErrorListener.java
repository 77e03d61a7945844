/*
 * Handles a failed batch-report request. It closes the progress dialog that loadReport opened and
 * shows "No data Found" through AddMember.showMessage with the "e" type.
 */
package com.talvaza.ggms.amodule.application.report.batchReport.activity;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class ReportErrorListener
        implements Response.ErrorListener {
    final BatchReport report;
    final ProgressDialog pDialog;

    ReportErrorListener(BatchReport batchreport, ProgressDialog progressdialog) {
        report = batchreport;
        pDialog = progressdialog;
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror) {
        // Volley calls only this listener on failure, so the dialog would otherwise stay open.
        pDialog.dismiss();
        AddMember.showMessage(report, "No data Found", "e");
    }
}
