/*
 * Retry policy for the date classes request, also with a 500000 ms timeout. retry rethrows at
 * once, so Volley treats the first timeout or error as final.
 */
package com.talvaza.ggms.umodule.gympack.activity;

import com.android.volley.VolleyError;

class ClassesRetryPolicy implements com.android.volley.RetryPolicy {
    private final Classess activity;

    ClassesRetryPolicy(Classess activity) {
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
        throw error;
    }
}
