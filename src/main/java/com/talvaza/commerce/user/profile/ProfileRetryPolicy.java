package com.talvaza.commerce.user.profile;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Both overrides below return 500000, and the error hook below rethrows the error it is given.
 */
class ProfileRetryPolicy implements RetryPolicy {
    final UserProfile profile;
    ProfileRetryPolicy(final UserProfile profile) {
        this.profile = profile;
    };
    @Override
    public int getCurrentTimeout() {
        return 500000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 500000;
    }

    /**
     * The error is rethrown here, so the request stops retrying and reports it.
     */
    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }
}
