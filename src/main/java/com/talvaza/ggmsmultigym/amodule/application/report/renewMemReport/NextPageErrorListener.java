/*
 * Handles a failed later-page request by only showing "Loading Complete" with type code "s". It
 * does not change loadState, the adapter's loading flag or the rows.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.renewMemReport;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class NextPageErrorListener implements Response.ErrorListener {
    final RenewedMember member;

    NextPageErrorListener(RenewedMember member) {
        this.member = member;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AddMember.showMessage(member, "Loading Complete", "s");
    }
}
