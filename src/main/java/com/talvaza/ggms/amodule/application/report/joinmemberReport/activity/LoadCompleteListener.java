/*
 * Error listener for later join-member pages: any Volley error is reported as a success-style
 * "Loading Complete" message. loadState is not cleared on this path, so ScrollLoadListener stops
 * asking for more pages.
 */
package com.talvaza.ggms.amodule.application.report.joinmemberReport.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class LoadCompleteListener implements Response.ErrorListener {
    final JoinMember joinMember;

    LoadCompleteListener(JoinMember joinMember) {
        this.joinMember = joinMember;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AddMember.showMessage(joinMember, "Loading Complete", "s");
    }
}
