/*
 * Handles a failed first page of the transaction summary by hiding the content and spinner and
 * showing a "No Data Found!" error message.
 */
package com.talvaza.ggms.amodule.application.report.transactionReport.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class ReportFirstPageErrorListener implements Response.ErrorListener {

    final TransactionReport report;

    ReportFirstPageErrorListener(TransactionReport report) {

        this.report = report;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Nothing stays visible, since no adapter has been set yet.
        report.contentLayout.setVisibility(View.GONE);
        report.progressBar.setVisibility(View.GONE);

        AddMember.showMessage(report,"No Data Found!", "e");

    }
}
