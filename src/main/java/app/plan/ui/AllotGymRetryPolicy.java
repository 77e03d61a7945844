/*
 * Volley retry policy for the allotment request: each attempt may wait 50,000 ms, and retry
 * rethrows, so the first failure reaches the error listener.
 */
package app.plan.ui;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class AllotGymRetryPolicy implements RetryPolicy {
    final PlanAdapter adapter;

    AllotGymRetryPolicy(PlanAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }
}
