/*
 * Runs when the batch list request fails, for example on a network or parse error. It dismisses
 * the loading dialog, hides the list and shows a "No Data Found" error message.
 */
package com.talvaza.ggms.amodule.application.batch.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class BatchListErrorListener implements Response.ErrorListener {
    final ManageBatch manageBatch;

    BatchListErrorListener(ManageBatch manageBatch) {
        this.manageBatch = manageBatch;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        manageBatch.progressDialog.dismiss();
        manageBatch.batchRecyclerView.setVisibility(View.GONE);
        AddMember.showMessage(manageBatch, "No Data Found", "e");
    }
}
