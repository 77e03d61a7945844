/*
 * When the exercise list request fails, this closes the progress dialog and shows a No data Found
 * error. The list stays hidden, as loadExercises left it.
 */
package com.talvaza.ggms.amodule.application.exercise.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class ExerciseListErrorListener implements Response.ErrorListener {
    final ManageExcersice activity;

    ExerciseListErrorListener(final ManageExcersice activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        this.activity.progressDialog.dismiss();
        AddMember.showMessage(this.activity, "No data Found", "e");
    }
}
