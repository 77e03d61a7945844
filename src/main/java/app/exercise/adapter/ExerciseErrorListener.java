/*
 * Reports any failure of the plan fetch from ExerciseAdapter.loadExercises by showing "No Exercise
 * Found".
 */
package app.exercise.adapter;

import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class ExerciseErrorListener implements com.android.volley.Response.ErrorListener {
    final ExerciseAdapter owner;

    ExerciseErrorListener(ExerciseAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The same message is shown for every error type, including network failures.
        AddMember.showMessage(owner.context, "No Exercise Found", "e");
    }
}
