/*
 * Reacts to a failed first-page report request by hiding the progress bar and showing an error
 * message; the list never gets an adapter, so paging never starts.
 */
package com.talvaza.ggms.amodule.application.report.renewMemReport;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class FirstPageErrorListener implements Response.ErrorListener {

    final RenewedMember activity;

    FirstPageErrorListener(RenewedMember renewedMember) {
        activity = renewedMember;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressBar.setVisibility(View.GONE);
        AddMember.showMessage(activity, "No data Found", "e");


    }
}
