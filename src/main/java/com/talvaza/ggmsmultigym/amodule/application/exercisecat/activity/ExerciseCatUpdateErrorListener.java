/*
 * Handles a failed update request by dismissing AddExerciseCat's progress dialog; the form stays
 * open with the edited name for another try.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercisecat.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ExerciseCatUpdateErrorListener implements Response.ErrorListener {
    final AddExerciseCat activity;

    ExerciseCatUpdateErrorListener(AddExerciseCat activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
    }
}
