/*
 * Controls how Volley treats failures of the header update request. Because retry() rethrows, the
 * first timeout or other retryable failure ends the request and reaches UpdateHeaderErrorListener
 * with no second attempt.
 */
package com.talvaza.ggms.amodule.website.wheader;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Both getters return 500000. retry() rethrows the error it receives.
 */
class HeaderRetryPolicy implements RetryPolicy {
    HeaderRetryPolicy(ManageHeaderActivity a){this.activity=a;}

    final ManageHeaderActivity activity;

    @Override
    public int getCurrentTimeout()
    {
        return 500000;
    }

    @Override
    public int getCurrentRetryCount()
    {
        return 500000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError
    {
        throw error;
    }
}
