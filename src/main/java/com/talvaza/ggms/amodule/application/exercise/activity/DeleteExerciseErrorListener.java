/*
 * Closes the manage screen's progress dialog when a delete request fails. The list is left as it
 * was and no message appears.
 */
package com.talvaza.ggms.amodule.application.exercise.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DeleteExerciseErrorListener implements Response.ErrorListener {
    final ManageExcersice activity;

    DeleteExerciseErrorListener(final ManageExcersice activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        this.activity.progressDialog.dismiss();
    }
}
