/*
 * Request policy used by addCategory. Because retry() throws, Volley gives up after the first
 * timeout or error instead of resending the POST.
 */
package com.talvaza.ggms.amodule.website.category.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Fixed timeout of 50000 ms, or 50 s, per attempt. retry() rethrows the error.
 */
class AddCategoryRetryPolicy implements RetryPolicy {

    final AddCategoryActivity activity;

    AddCategoryRetryPolicy(AddCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }

    @Override
    public int getCurrentRetryCount() {
        // The retry count is fixed and does not change as attempts are made.
        return 50000;
    }
}
