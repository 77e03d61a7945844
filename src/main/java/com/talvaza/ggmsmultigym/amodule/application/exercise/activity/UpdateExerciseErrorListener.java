/*
 * Volley error callback for the update request; it only dismisses the progress dialog and shows no
 * message.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercise.activity;

class UpdateExerciseErrorListener implements com.android.volley.Response.ErrorListener {
    final AddExcersice activity;
    UpdateExerciseErrorListener(AddExcersice activity) { this.activity = activity; }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
        activity.progressDialog.dismiss();
    }
}
