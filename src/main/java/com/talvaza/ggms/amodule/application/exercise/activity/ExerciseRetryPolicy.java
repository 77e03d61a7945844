package com.talvaza.ggms.amodule.application.exercise.activity;

// Very long limits so slow requests are not cut off; failed requests are not retried.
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
     * Rethrows the error passed in, so the request is not retried.
     */
    @Override
    public void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError {
        throw error;
    }
}
