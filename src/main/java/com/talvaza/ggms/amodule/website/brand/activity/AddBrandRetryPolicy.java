package com.talvaza.ggms.amodule.website.brand.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Both getters return a fixed 50000. The failure hook rethrows the error, so no retry is made.
 */
class AddBrandRetryPolicy implements RetryPolicy {

    final AddBrandActivity activity;

    AddBrandRetryPolicy(AddBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }
}
