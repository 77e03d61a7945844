package com.talvaza.ggmsmultigym.amodule.application.report.promotioneventReport.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Both int methods return 500000, and the error hook rethrows the error so the request is not retried.
 */
class FirstPageRetryPolicy implements RetryPolicy {
    final PromotionEvent activity;

    FirstPageRetryPolicy(PromotionEvent promotionEvent) {
        this.activity = promotionEvent;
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
