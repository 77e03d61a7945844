/*
 * Handles a failed add-exercise request by closing the activity's progress dialog; the user sees
 * no message and the form stays as it was.
 */
package com.talvaza.ggms.amodule.application.exercise.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AddExerciseErrorListener implements Response.ErrorListener {
    final AddExcersice activity;

    AddExerciseErrorListener(final AddExcersice activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        this.activity.progressDialog.dismiss();
    }
}
