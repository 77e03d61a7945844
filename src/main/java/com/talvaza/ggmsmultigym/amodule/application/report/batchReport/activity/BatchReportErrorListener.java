package com.talvaza.ggmsmultigym.amodule.application.report.batchReport.activity;

import android.app.ProgressDialog;

import c.b.a.t;
import c.b.a.y;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

/**
 * Any failure of the member request closes the wait dialog and shows "No data Found". The list
 * stays as the spinner listener cleared it.
 */
class BatchReportErrorListener implements t.a_2 {

    final BatchReport report;
    final ProgressDialog progressDialog;

    BatchReportErrorListener(BatchReport report, ProgressDialog progressDialog) {
        this.report = report;
        this.progressDialog = progressDialog;
    }

    @Override
    public void a(y error) {
        progressDialog.dismiss();
        AddMember.showMessage(report, "No data Found", "e");
    }
}
