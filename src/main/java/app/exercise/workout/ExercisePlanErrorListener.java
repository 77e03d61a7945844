/*
 * Shows one error message when the exercise plan request fails.
 */
package app.exercise.workout;

import com.android.volley.VolleyError;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class ExercisePlanErrorListener implements com.android.volley.Response.ErrorListener {
    final ExercisePlanAdapter adapter;

    ExercisePlanErrorListener(ExercisePlanAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Every Volley error, from a network failure to an unparsable reply, gives this same
        // message.
        AddMember.showMessage(adapter.context, "No Exercise Found", "e");
    }
}
