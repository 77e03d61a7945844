/*
 * Handles a failed add request by dismissing AddExerciseCat's progress dialog; no message is shown
 * and the form stays open for another try.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercisecat.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ExerciseCatAddErrorListener implements Response.ErrorListener {
    final AddExerciseCat activity;

    ExerciseCatAddErrorListener(AddExerciseCat activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
    }
}
