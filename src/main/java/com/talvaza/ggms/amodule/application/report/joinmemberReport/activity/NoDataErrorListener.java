/*
 * Error listener for the first join-member page: it hides the progress bar and shows a "No data
 * Found" error. MembersResponseListener does not run on this path, so no adapter or load-more
 * listener is set up.
 */
package com.talvaza.ggms.amodule.application.report.joinmemberReport.activity;

import android.view.View;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class NoDataErrorListener implements Response.ErrorListener {
    final JoinMember joinMember;

    NoDataErrorListener(JoinMember joinMember) {
        this.joinMember = joinMember;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.joinMember.progressBar.setVisibility(View.GONE);
        AddMember.showMessage(this.joinMember, "No data Found", "e");
    }
}
