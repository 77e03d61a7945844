package com.talvaza.ggms.amodule.application.userLog.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Both int methods return 500000. The error method rethrows the error, so no retry is made.
 */
class PageRetryPolicy implements RetryPolicy{
    final ULogHistory history;

    PageRetryPolicy(ULogHistory h) {
        history = h;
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
    public void retry(VolleyError volleyError) throws VolleyError {
        throw volleyError;
    }
}
