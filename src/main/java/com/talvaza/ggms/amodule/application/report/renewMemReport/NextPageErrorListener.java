/*
 * Treats any failure of a later page request as the end of the report and shows a completion
 * message; loadStatus and the adapter's loading flag stay set, so no further page is requested.
 */
package com.talvaza.ggms.amodule.application.report.renewMemReport;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class NextPageErrorListener implements Response.ErrorListener {

    final RenewedMember activity;

    NextPageErrorListener(RenewedMember renewedMember) {
        activity = renewedMember;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AddMember.showMessage(activity, "Loading Complete", "s");
    }
}
