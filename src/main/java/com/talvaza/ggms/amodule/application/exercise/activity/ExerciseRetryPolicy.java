package com.talvaza.ggms.amodule.application.exercise.activity;

// Very long limits so slow requests are not cut off; retrying does nothing.
class ExerciseRetryPolicy implements com.android.volley.RetryPolicy {

    final AssignExcersice activity;

    ExerciseRetryPolicy(AssignExcersice activity) {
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

    /**
     * Empty body, so the error passed in is never rethrown from here.
     */
    @Override
    public void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError {

    }
}
