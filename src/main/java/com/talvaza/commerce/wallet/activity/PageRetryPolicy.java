/*
 * Volley retry policy for WHistory.fetchPage: a 5000000 ms timeout per attempt, and retry rethrows
 * the error, so a failure goes straight to DataLoadErrorListener.
 */
package com.talvaza.commerce.wallet.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class PageRetryPolicy implements RetryPolicy {

    final WHistory history;

    PageRetryPolicy(WHistory history) {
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
}
