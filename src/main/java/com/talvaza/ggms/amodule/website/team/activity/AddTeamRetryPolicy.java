/*
 * Gives each add-team attempt 500000 ms, about eight minutes and twenty seconds, to finish.
 * Because retry rethrows, the first timeout or failure goes straight to AddTeamErrorListener and
 * no second attempt is made.
 */
package com.talvaza.ggms.amodule.website.team.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Returns 500000 from both getters; the error hook rethrows the error it receives.
 */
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
    public int getCurrentRetryCount() {
        return 500000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }
}
