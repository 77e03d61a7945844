/*
 * When the plan request fails, the spinner is hidden, the no-plan text is shown in its place and
 * the bill section is hidden.
 */
package app.member.plan;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MyPlanError implements Response.ErrorListener {
    private final PlanFragment fragment;

    MyPlanError(PlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.progressBar.setVisibility(View.GONE);
        fragment.noPlanText.setVisibility(View.VISIBLE);
        fragment.billLayout.setVisibility(View.GONE);
    }
}
