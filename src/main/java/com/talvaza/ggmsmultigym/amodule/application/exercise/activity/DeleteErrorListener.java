/*
 * Volley error callback for the delete request; it only dismisses the progress dialog and shows no
 * message.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercise.activity;

class DeleteErrorListener implements com.android.volley.Response.ErrorListener {
    final ManageExcersice activity;
    DeleteErrorListener(ManageExcersice activity) { this.activity = activity; }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
        activity.progressDialog.dismiss();
    }
}
