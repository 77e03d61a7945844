/*
 * Volley error callback for the exercise request: it closes the ExerciseFragment's progress
 * dialog, shows its empty-state text and hides the exercise list completely.
 */
package app.gym.plan;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ExerciseErrorListener implements Response.ErrorListener {
    private final ExerciseFragment fragment;

    ExerciseErrorListener(ExerciseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.progressDialog.dismiss();
        fragment.emptyText.setVisibility(View.VISIBLE);
        fragment.recyclerView.setVisibility(View.GONE);
    }
}
