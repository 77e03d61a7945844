package com.talvaza.ggms.amodule.website.brand.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Retry policy with a fixed timeout of 500000 ms per attempt, about 8.3 minutes. retry() rethrows
 * the error.
 */
class UpdateBrandRetryPolicy implements RetryPolicy {

    final AddBrandActivity activity;

    UpdateBrandRetryPolicy(AddBrandActivity activity) {
        this.activity = activity;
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
