/*
 * Volley retry policy for AddMeasurement with a 50000 ms timeout per attempt. retry rethrows the
 * error, so no attempt is repeated and the error listener runs after the first failure.
 */
package com.talvaza.ggmsmultigym.amodule.application.measurement.activity;

import com.android.volley.VolleyError;

/**
 * Retry policy used by AddMeasurement.
 */
class AddMeasurementRetryPolicy implements com.android.volley.RetryPolicy {
    final AddMeasurement activity;
    AddMeasurementRetryPolicy(AddMeasurement a) { activity = a; }
    @Override public int getCurrentTimeout()  { return 50000; }
    @Override public int getCurrentRetryCount() { return 50000; }
    @Override public void retry(VolleyError error) throws VolleyError { throw error; }
}
