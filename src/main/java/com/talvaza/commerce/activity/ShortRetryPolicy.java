/*
 * Volley retry policy with a fixed timeout and retry count of 50000. retry rethrows every error,
 * so a failed request is not retried.
 */
package com.talvaza.commerce.activity;

class ShortRetryPolicy implements com.android.volley.RetryPolicy {
    final MainActivity activity;

    ShortRetryPolicy(MainActivity activity) {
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
    public void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError {
        throw error;
    }
}
