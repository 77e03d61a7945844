/*
 * Handles a failed attendance-marking request for MarkAttandance by closing its progress dialog;
 * no message is shown and no other state changes.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AttendanceMarkErrorListener implements Response.ErrorListener {
    final MarkAttandance activity;

    AttendanceMarkErrorListener(MarkAttandance attandance) {
        activity = attandance;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.progressDialog.dismiss();
    }
}
