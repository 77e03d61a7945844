package com.talvaza.ggms.amodule.application.report.batchReport.activity;

import android.app.ProgressDialog;

import c.b.a.t;
import c.b.a.y;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

/**
 * Any failure of the batch list request closes the dialog and shows "No data Found". The spinner
 * gets no adapter.
 */
class BatchListErrorListener implements t.a_2 {
    final BatchReport report;
    final ProgressDialog pDialog;

    BatchListErrorListener(BatchReport batchreport, ProgressDialog progressdialog) {
        report = batchreport;
        pDialog = progressdialog;
    }

    @Override
    public void a(y volleyerror) {
        pDialog.dismiss();
        AddMember.showMessage(report, "No data Found", "e");
    }
}
