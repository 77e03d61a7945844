/*
 * Error callback for the assignment add or update request. It only closes the progress dialog and
 * leaves the bottom sheet open with its choices.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercise.activity;

class AssignErrorListener implements com.android.volley.Response.ErrorListener {
    final AssignExcersice activity;

    AssignErrorListener(AssignExcersice excersice) {
        activity = excersice;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        activity.progressDialog.dismiss();
    }
}
