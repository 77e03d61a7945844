/*
 * Handles a failed schedule request for ManageClass by dismissing its progress dialog and keeping
 * the class list hidden; no message is shown and no retry is made.
 */
package com.talvaza.ggms.amodule.application.scheduling;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ScheduleErrorListener implements Response.ErrorListener {

    final ManageClass manageClass;

    ScheduleErrorListener(ManageClass manageClass) {
        this.manageClass = manageClass;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        manageClass.progressDialog.dismiss();
        manageClass.recyclerView.setVisibility(View.GONE);
    }
}
