/*
 * Volley failure handler for PlanFragment's plan request: it hides the progress bar and the bill
 * layout and shows the no-plan text.
 */
package app.member.plan;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PlanErrorListener implements Response.ErrorListener {
    private final PlanFragment fragment;

    PlanErrorListener(PlanFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.progressBar.setVisibility(View.GONE);
        fragment.noPlanText.setVisibility(View.VISIBLE);
        fragment.billLayout.setVisibility(View.GONE);
    }

}
