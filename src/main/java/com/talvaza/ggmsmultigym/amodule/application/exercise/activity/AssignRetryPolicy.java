/*
 * Retry policy for the assigned-plan list request, set in loadAssignedPlans.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercise.activity;

/**
 * Both getters return the fixed 500000. Errors passed in are rethrown, not recorded.
 */
class AssignRetryPolicy implements com.android.volley.RetryPolicy {
    final AssignExcersice activity;

    AssignRetryPolicy(AssignExcersice excersice) {
        activity = excersice;
    }

    @Override
    public int getCurrentTimeout() {
        // Volley reads this in milliseconds, so one attempt may wait 500 seconds. Rethrowing in
        // retry sends the first failure straight to the error listener.
        return 500000;
    }

    @Override
    public void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError {
        throw error;
    }

    @Override
    public int getCurrentRetryCount() {
        return 500000;
    }
}
