/*
 * Retry policy for the add request with a 500000 millisecond timeout. Because retry rethrows the
 * error at once, a failed attempt is never repeated and goes straight to the error listener.
 */
package com.talvaza.ggmsmultigym.amodule.website.team.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class AddTeamRetryPolicy implements RetryPolicy {
    final AddTeamActivity activity;

    AddTeamRetryPolicy(AddTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCurrentTimeout() {
        return 500000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }

    @Override
    public int getCurrentRetryCount() {
        return 500000;
    }
}
