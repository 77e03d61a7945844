/*
 * Handles a failed first-page request on the member transaction detail screen: it clears the
 * screen and shows a "No Data Found" error message.
 */
package com.talvaza.ggms.amodule.application.report.transactionReport.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class DetailsFirstPageErrorListener implements Response.ErrorListener {

    final DetailsTransReport report;

    DetailsFirstPageErrorListener(DetailsTransReport report) {

        this.report = report;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // All three panels are hidden because no adapter or balance exists yet to show.
        report.contentLayout.setVisibility(View.GONE);
        report.progressBar.setVisibility(View.GONE);
        report.bottomLayout.setVisibility(View.GONE);

        AddMember.showMessage(report,"No Data Found", "e");

    }
}
