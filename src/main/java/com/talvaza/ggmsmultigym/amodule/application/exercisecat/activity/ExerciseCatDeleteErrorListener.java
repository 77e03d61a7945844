/*
 * Handles a failed delete request by dismissing the progress dialog that
 * ManageExerciseCat.deleteCategory showed. The list is not reloaded, so it still shows the
 * category.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercisecat.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ExerciseCatDeleteErrorListener implements Response.ErrorListener {
    final ManageExerciseCat activity;

    ExerciseCatDeleteErrorListener(ManageExerciseCat activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
    }
}
