package com.talvaza.ggmsmultigym.amodule.application.sms.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class HistoryRetryPolicy implements RetryPolicy {
    final SmsHistory history;

    HistoryRetryPolicy(final SmsHistory history) {
        this.history = history;
    }

    /**
     * Volley reads this value as milliseconds: 500000 ms is 500 seconds per attempt.
     */
    @Override
    public int getCurrentTimeout() {
        return 500000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 500000;
    }

    /**
     * Throwing the error ends the request and passes it to the error listener.
     */
    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }
}
