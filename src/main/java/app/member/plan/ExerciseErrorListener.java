/*
 * Volley failure handler for the exercise request: it closes the loading dialog, shows the
 * empty-state text and hides the list in the fragment.
 */
package app.member.plan;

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
