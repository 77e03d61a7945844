package com.talvaza.ggmsmultigym.amodule.application.report.promotioneventReport.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Same values as FirstPageRetryPolicy: 500000 from both int methods, and an error hook that
 * rethrows the error so it reaches the error listener.
 */
class PageRetryPolicy implements RetryPolicy {
    final PromotionEvent activity;

    PageRetryPolicy(PromotionEvent promotionEvent) {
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
