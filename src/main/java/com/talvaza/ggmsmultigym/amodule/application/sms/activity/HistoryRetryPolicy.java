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
     * Returning without throwing lets Volley try the request again.
     */
    @Override
    public void retry(VolleyError error) throws VolleyError {

    }
}
