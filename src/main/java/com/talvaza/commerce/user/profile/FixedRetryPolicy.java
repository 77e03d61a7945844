/*
 * Volley retry policy that reports a fixed 50000-millisecond timeout. Its retry method rethrows
 * the error at once, so a failed request is not sent again.
 */
package com.talvaza.commerce.user.profile;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class FixedRetryPolicy implements RetryPolicy {


    final EditProfile profile;

    FixedRetryPolicy(EditProfile profile) {
        this.profile = profile;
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
