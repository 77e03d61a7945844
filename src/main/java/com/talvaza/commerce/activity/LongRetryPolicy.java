/*
 * Volley retry policy with a fixed timeout and retry count of 500000. retry rethrows every error,
 * so a failed request is not retried.
 */
package com.talvaza.commerce.activity;

class LongRetryPolicy implements com.android.volley.RetryPolicy {
    final MainActivity activity;

    LongRetryPolicy(MainActivity activity) {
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
    public void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError {
        throw error;
    }
}
