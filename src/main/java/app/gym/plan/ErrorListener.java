/*
 * Volley error handler that only dismisses the PlanFragment's progress dialog; the error itself is
 * neither shown nor logged here.
 */
package app.gym.plan;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ErrorListener implements Response.ErrorListener {
    ErrorListener(PlanFragment planFragment) {
        this.owner = planFragment;
    }
    final PlanFragment owner;

    @Override
    public void onErrorResponse(VolleyError error) {
        owner.progressDialog.dismiss();
    }
}
