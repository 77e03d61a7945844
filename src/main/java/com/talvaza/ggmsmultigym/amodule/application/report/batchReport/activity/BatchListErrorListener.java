package com.talvaza.ggmsmultigym.amodule.application.report.batchReport.activity;

import android.app.ProgressDialog;

import c.b.a.t;
import c.b.a.y;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

/**
 * Any failure of the batch-list request closes the wait dialog and shows "No data Found". The
 * spinner then gets no adapter.
 */
class BatchListErrorListener implements t.a_2 {

    final BatchReport report;
    final ProgressDialog progressDialog;

    BatchListErrorListener(BatchReport report, ProgressDialog progressDialog) {
        this.report = report;
        this.progressDialog = progressDialog;
    }

    @Override
    public void a(y error) {
        progressDialog.dismiss();
        AddMember.showMessage(report, "No data Found", "e");
    }
}
