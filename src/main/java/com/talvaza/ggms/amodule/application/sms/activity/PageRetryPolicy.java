/*
 * Volley retry policy for later SMS history pages. It has the same 500000 ms timeout as the first
 * page, and retry rethrows at once, so failures reach PageErrorListener without a second attempt.
 */
package com.talvaza.ggms.amodule.application.sms.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class PageRetryPolicy implements RetryPolicy {

    final SmsHistory history;

    PageRetryPolicy(SmsHistory history) {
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
