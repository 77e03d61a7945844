package com.talvaza.ggmsmultigym.amodule.application.whatsapp;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Custom retry policy for the SMS history request.
 */
class HistoryRetryPolicy implements RetryPolicy {

    final WhatsAppLog log;

    HistoryRetryPolicy(WhatsAppLog outer) {
        this.log = outer;
    }

    /**
     * a() and b() both return the same fixed 500000.
     */
    @Override
    public int getCurrentTimeout() {
        return 500000;
    }

    /**
     * The empty body never rethrows the error it receives.
     */
    @Override
    public void retry(VolleyError volleyError) throws VolleyError {
    }

    @Override
    public int getCurrentRetryCount() {
        return 500000;
    }
}
