/*
 * Error callback for later-page requests: any failure shows "Loading Complete" with the "s" type.
 * It leaves loadingState as set, so no further page is requested after this.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.joinmemberReport.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class LoadCompleteListener implements Response.ErrorListener {
    final JoinMember activity;

    LoadCompleteListener(JoinMember activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AddMember.showMessage(activity, "Loading Complete", "s");
    }
}
