/*
 * Error listener for later-page collection requests. Any failure here is shown as "Loading data
 * completed" with the "s" flag; failures on the first page go to CollectionErrorListener instead.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.collection.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class CollectionCompletedListener implements Response.ErrorListener {
    final CollectionReport screen;
    CollectionCompletedListener(CollectionReport report) {
        screen = report;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AddMember.showMessage(screen, "Loading data completed", "s");

    }
}
