/*
 * When a due-list request fails, it closes the progress dialog, hides the recycler view and shows
 * the not-found text in its place.
 */
package com.talvaza.ggms.amodule.application.dueAmt.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DueErrorListener implements Response.ErrorListener {
    final ManageDueAmt activity;

    DueErrorListener(ManageDueAmt due) {
        activity = due;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.progressDialog.dismiss();
        activity.dueRecyclerView.setVisibility(View.GONE);
        activity.notFoundText.setVisibility(View.VISIBLE);
    }
}
