/*
 * Handles failures of later-page requests by telling the user that loading has finished, with kind
 * "s". loadingState is left set, so ScrollEndListener starts no further page loads until a filter
 * change resets it.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.memberReport.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class PageErrorListener implements Response.ErrorListener {
    private final MemReport report;

    PageErrorListener(MemReport report) {

        this.report = report;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AddMember.showMessage(report, "Loading data completed", "s");
    }
}
