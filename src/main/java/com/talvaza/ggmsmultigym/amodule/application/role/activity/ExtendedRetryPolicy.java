/*
 * Retry policy for AddRole's permission fetch. Volley reads the timeout in milliseconds, so each
 * attempt may wait up to 500000 ms. retry rethrows the error at once, so no second attempt is made
 * and PermissionsErrorListener runs.
 */
package com.talvaza.ggmsmultigym.amodule.application.role.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class ExtendedRetryPolicy implements RetryPolicy {
    final AddRole activity;

    ExtendedRetryPolicy(AddRole activity) {
        this.activity = activity;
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
    public void retry(VolleyError error) throws VolleyError {
        // Gives up: the error is passed back to the request.
        throw error;
    }
}
