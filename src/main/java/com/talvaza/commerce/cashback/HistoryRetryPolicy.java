package com.talvaza.commerce.cashback;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Retry policy whose two getters return the same fixed value, 5000000, and whose retry hook
 * rethrows the error without retrying.
 */
class HistoryRetryPolicy implements RetryPolicy {

    /**
     * Creates a retry policy for the balance request of the given history screen.
     *
     * @param history the history screen
     */
    HistoryRetryPolicy(CBHistory history) {
        this.history = history;
    }

    @Override
    public int getCurrentTimeout() {
        return 5000000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }

    @Override
    public int getCurrentRetryCount() {
        return 5000000;
    }

    final CBHistory history;

}
