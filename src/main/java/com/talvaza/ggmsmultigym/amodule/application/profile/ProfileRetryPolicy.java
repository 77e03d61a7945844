/*
 * Gives the password request a 50-second timeout and makes no further attempts after a failure.
 */
package com.talvaza.ggmsmultigym.amodule.application.profile;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class ProfileRetryPolicy implements RetryPolicy {

    final ProfileActivity activity;

    ProfileRetryPolicy(ProfileActivity activity) {

        this.activity = activity;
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
        // Rethrowing ends the request at its first failure, so Volley delivers the error to the
        // error listener.
        throw error;
    }
}
