/*
 * Volley retry policy for the member-list request. It reports a timeout of 500000 ms and a retry
 * count of 500000, but retry rethrows the error, so the first failure ends the request and reaches
 * the error listener.
 */
package com.talvaza.ggms.amodule.application.attandance.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class HistoryRetryPolicy implements RetryPolicy {
    final AttandanceHistory history;

    HistoryRetryPolicy(AttandanceHistory history) {
        this.history = history;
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
