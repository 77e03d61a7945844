/*
 * Volley retry policy giving each request a 50,000 ms (50 second) timeout and no retries, since
 * retry rethrows the error at once and it goes to the error listener.
 */
package com.talvaza.ggms.window;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class LongTimeoutRetryPolicy implements RetryPolicy {

    final Login login;

    LongTimeoutRetryPolicy(Login login) {
        this.login = login;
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
