/*
 * Volley retry policy with a fixed long timeout, which Volley reads in milliseconds. retry
 * rethrows the error at once, so a failed request is never retried and goes straight to its error
 * listener.
 */
package com.talvaza.commerce.user.profile;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class LongTimeoutRetryPolicy implements RetryPolicy {

    final UserProfile myAccount;
    LongTimeoutRetryPolicy(UserProfile MyAccount) {
        myAccount=MyAccount;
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
