/*
 * Handles a failed batch-list request for ManageBatch by closing the progress dialog, hiding the
 * batch list and showing "No Data Found" through AddMember's message helper.
 */
package com.talvaza.ggmsmultigym.amodule.application.batch.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class BatchListErrorListener implements Response.ErrorListener {
    final ManageBatch activity;

    BatchListErrorListener(ManageBatch manageBatch) {
        this.activity = manageBatch;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        this.activity.progressDialog.dismiss();
        // Every kind of Volley error, whether from the network or the server, gets this same
        // handling.
        this.activity.batchRecycler.setVisibility(View.GONE);
        AddMember.showMessage(this.activity, "No Data Found", "e");
    }
}
