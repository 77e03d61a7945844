/*
 * Error callback for the first page only: any failure hides the progress bar and shows "No data
 * Found" with the "e" type, leaving memberList empty and no adapter attached.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.joinmemberReport.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

// Error listener: no data found, hide progress bar
class NoDataListener implements Response.ErrorListener {
    final JoinMember activity;

    NoDataListener(JoinMember activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressBar.setVisibility(View.GONE);
        AddMember.showMessage(activity, "No data Found", "e");
    }
}
