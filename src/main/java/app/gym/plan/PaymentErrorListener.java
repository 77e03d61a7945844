/*
 * Volley error callback for the plan payment request: it dismisses the PlanFragment's progress
 * dialog, shows the no-plan message and hides the bill section.
 */
package app.gym.plan;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PaymentErrorListener implements Response.ErrorListener {
    private final PlanFragment fragment;

    PaymentErrorListener(PlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.progressDialog.dismiss();
        fragment.noPlanText.setVisibility(View.VISIBLE);
        fragment.billLayout.setVisibility(View.GONE);
    }
}
