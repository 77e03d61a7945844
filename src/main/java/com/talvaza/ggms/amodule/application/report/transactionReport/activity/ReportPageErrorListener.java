/*
 * Treats a failed later-page request as the end of the summary and shows a success-style "Loading
 * data completed" message. pageState stays set, so paging stops.
 */
package com.talvaza.ggms.amodule.application.report.transactionReport.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class ReportPageErrorListener implements Response.ErrorListener {

    final TransactionReport report;

    ReportPageErrorListener(TransactionReport report) {

        this.report = report;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        AddMember.showMessage(report,"Loading data completed", "s");

    }

}
