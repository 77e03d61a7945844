/*
 * Handles a failed first-page request for the member report: it closes the wait dialog opened by
 * loadReport, hides the column header and passes "No Data Found!" with type "e" to
 * AddMember.showMessage.
 */
package com.talvaza.ggms.amodule.application.report.memberReport.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class FirstPageErrorListener implements Response.ErrorListener
{
    final MemReport report;

    FirstPageErrorListener (MemReport activity) { this.report = activity; }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        report.progressDialog.dismiss();
        report.headerLayout.setVisibility(View.GONE);

        AddMember.showMessage(report,"No Data Found!", "e");
    }
}
