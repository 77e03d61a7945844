/*
 * Gives the add-plan request a 50000 ms timeout and makes no second attempt after a failure.
 */
package com.talvaza.ggms.umodule.gympack.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class AddPlanRetryPolicy implements RetryPolicy {

    final GymPlan plan;
    AddPlanRetryPolicy(GymPlan plan) {
        this.plan=plan;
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
        // Rethrowing stops the request at the first timeout or error, so Volley hands the failure
        // straight to the error listener.
        throw error;
    }
}
