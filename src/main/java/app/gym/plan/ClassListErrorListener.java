/*
 * On a failed class-list request, closes the loading dialog opened by loadPlans, shows the no-plan
 * message and keeps the bill section hidden.
 */
package app.gym.plan;

import android.view.View;

import com.android.volley.VolleyError;

class ClassListErrorListener implements com.android.volley.Response.ErrorListener {
    final PlanFragment fragment;

    ClassListErrorListener(final PlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        fragment.progressDialog.dismiss();
        fragment.noPlanText.setVisibility(View.VISIBLE);
        fragment.billLayout.setVisibility(View.GONE);
    }
}
