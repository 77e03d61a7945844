/*
 * Handles a failed next-page request by passing "Loading data completed" with type "s" to
 * AddMember.showMessage; the error itself is not inspected.
 */
package com.talvaza.ggms.amodule.application.report.memberReport.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class NextPageErrorListener implements Response.ErrorListener
{
    final MemReport report;

    NextPageErrorListener (MemReport activity) { this.report = activity; }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        AddMember.showMessage(report,"Loading data completed", "s");
    }
}
