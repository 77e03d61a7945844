/*
 * Volley error handler that only dismisses the activity's progress dialog; the error is neither
 * shown nor logged.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercise.activity;

class DismissErrorListener implements com.android.volley.Response.ErrorListener {

    final AssignExcersice activity;

    DismissErrorListener(AssignExcersice activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        activity.progressDialog.dismiss();
    }
}
