/*
 * Treats a failed later-page request as the end of the list and shows a success-style "Loading
 * data completed" message. pageState is not cleared, so paging stops.
 */
package com.talvaza.ggms.amodule.application.report.transactionReport.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class DetailsPageErrorListener implements Response.ErrorListener {

    final DetailsTransReport report;

    DetailsPageErrorListener(DetailsTransReport report) {

        this.report = report;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        AddMember.showMessage(report,"Loading data completed", "s");

    }

}
