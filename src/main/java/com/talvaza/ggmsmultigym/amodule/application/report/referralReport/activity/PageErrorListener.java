/*
 * Reports any failed later-page request as the end of the referred data.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.referralReport.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class PageErrorListener implements Response.ErrorListener {
    final ReferredReport activity;

    PageErrorListener(ReferredReport referredReport) {
        this.activity = referredReport;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // pagingState stays "one time", so no further page is requested afterwards.
        AddMember.showMessage(activity, "Loading data completed", "s");
    }
}
