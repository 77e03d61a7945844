/*
 * Retry policy for category saves: a fixed timeout and no retries.
 */
package com.talvaza.ggmsmultigym.amodule.website.category.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class CategorySaveRetryPolicy implements RetryPolicy {
    final AddCategoryActivity activity;
    CategorySaveRetryPolicy(AddCategoryActivity activity) {
        this.activity = activity;
    }
    @Override
    public int getCurrentTimeout() {
        // Volley reads this in milliseconds: 50000 * 10 = 500000 ms, a little over eight minutes
        // per attempt.
        return 50000 * 10;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        // Rethrowing ends the request at the first failure and hands the error to the request's
        // error listener.
        throw error;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000 * 10;
    }
}
