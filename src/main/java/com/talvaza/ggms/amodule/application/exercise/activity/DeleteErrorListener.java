/*
 * Volley error handler that only dismisses the activity's progress dialog; no message is shown and
 * nothing is reloaded.
 */
package com.talvaza.ggms.amodule.application.exercise.activity;

class DeleteErrorListener implements com.android.volley.Response.ErrorListener {

    final AssignExcersice activity;

    DeleteErrorListener(AssignExcersice activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        activity.progressDialog.dismiss();
    }
}
