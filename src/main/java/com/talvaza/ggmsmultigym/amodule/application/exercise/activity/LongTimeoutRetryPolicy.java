/*
 * Volley retry policy that reports a fixed timeout of 500000 ms and rethrows every error from
 * retry, so a request using it gets only one attempt.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercise.activity;

class LongTimeoutRetryPolicy implements com.android.volley.RetryPolicy {

    final AssignExcersice activity;

    LongTimeoutRetryPolicy(AssignExcersice activity) {
        this.activity = activity;
    }

    @Override
    public int getCurrentTimeout() {
        return 500000;
    }

    @Override
    public int getCurrentRetryCount() {
        // The reported count never changes, because retry never increments it.
        return 500000;
    }

    /**
     * Does not retry: the error is passed back to the request.
     */
    @Override
    public void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError {
        throw error;
    }
}
