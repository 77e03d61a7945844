/*
 * Volley retry policy for the first SMS history page. The timeout is 500000 milliseconds, and
 * retry rethrows the error at once, so a failure goes straight to the error listener.
 */
package com.talvaza.ggms.amodule.application.sms.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class FirstPageRetryPolicy implements RetryPolicy {

    final SmsHistory history;

    FirstPageRetryPolicy(SmsHistory history) {
        this.history = history;
    }

    @Override
    public int getCurrentTimeout() {
        return 500000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }

    @Override
    public int getCurrentRetryCount() {
        return 500000;
    }
}
