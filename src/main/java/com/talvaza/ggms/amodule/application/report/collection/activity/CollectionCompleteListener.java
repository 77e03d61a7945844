/*
 * Error listener for follow-up collection pages. A failed page request is not shown as an error:
 * it only shows the success message "Loading data completed" through AddMember.showMessage with
 * the "s" type.
 */
package com.talvaza.ggms.amodule.application.report.collection.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class CollectionCompleteListener
        implements Response.ErrorListener {
    final CollectionReport report;

    CollectionCompleteListener(CollectionReport collectionreport) {
        report = collectionreport;
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror) {
        AddMember.showMessage(report, "Loading data completed", "s");
    }
}
