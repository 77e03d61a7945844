/*
 * Handles a failed first-page request: it hides the activity's progress bar and shows "No data
 * Found" through AddMember.showMessage with the type code "e".
 */
package com.talvaza.ggmsmultigym.amodule.application.report.renewMemReport;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class FirstPageErrorListener implements Response.ErrorListener {

    final RenewedMember member;

    FirstPageErrorListener(RenewedMember member) {
        this.member = member;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        member.progressBar.setVisibility(View.GONE);
        AddMember.showMessage(member, "No data Found", "e");
    }
}
