/*
 * Volley error handler with an empty body, so a failed request gets no response from this
 * listener.
 */
package app.gym.plan;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class IgnoreErrorListener implements Response.ErrorListener {
    IgnoreErrorListener(PlanFragment planFragment) {
        this.owner = planFragment;
    }
    final PlanFragment owner;

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
