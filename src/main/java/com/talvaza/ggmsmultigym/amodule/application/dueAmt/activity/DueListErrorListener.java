/*
 * On a failed first-page due request, closes the progress dialog and replaces the list with the
 * "not found" text.
 */
package com.talvaza.ggmsmultigym.amodule.application.dueAmt.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DueListErrorListener implements Response.ErrorListener {
    final ManageDueAmt activity;

    DueListErrorListener(ManageDueAmt activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.progressDialog.dismiss();
        // dueList stays empty, as loadDueList created it before sending the request.
        activity.recyclerView.setVisibility(View.GONE);
        activity.notFoundText.setVisibility(View.VISIBLE);
    }
}
