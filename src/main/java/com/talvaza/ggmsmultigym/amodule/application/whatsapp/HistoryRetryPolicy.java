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
     * Rethrows the error it receives, so no further attempt is made.
     */
    @Override
    public void retry(VolleyError volleyError) throws VolleyError {
        throw volleyError;
    }

    @Override
    public int getCurrentRetryCount() {
        return 500000;
    }
}
