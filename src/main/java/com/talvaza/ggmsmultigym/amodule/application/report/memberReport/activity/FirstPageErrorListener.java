/*
 * Handles a failed first-page report request. It closes the progress dialog that fetchReport
 * opened and keeps the column header hidden. It then reports the failure to the user as an empty
 * result.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.memberReport.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class FirstPageErrorListener implements Response.ErrorListener {
    private final MemReport report;


    FirstPageErrorListener(MemReport report) {
        this.report = report;
    }


    @Override
    public void onErrorResponse(VolleyError error) {

        report.progressDialog.dismiss();
        report.headerLayout.setVisibility(View.GONE);

        AddMember.showMessage(report,"No Data Found!","e");
    }
}
