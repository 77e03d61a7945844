/*
 * Volley retry policy for AddMeasurement with a 500000 ms timeout per attempt. retry rethrows the
 * error it is given, so Volley gives up after the first failed attempt and calls the error
 * listener.
 */
package com.talvaza.ggmsmultigym.amodule.application.measurement.activity;

import com.android.volley.VolleyError;

/**
 * Retry policy with a long timeout, used by AddMeasurement.
 */
class AddMeasurementLongRetryPolicy implements com.android.volley.RetryPolicy {
    final AddMeasurement activity;
    AddMeasurementLongRetryPolicy(AddMeasurement a) { activity = a; }
    @Override public int getCurrentTimeout()  { return 500000; }
    @Override public int getCurrentRetryCount() { return 500000; }
    @Override public void retry(VolleyError error) throws VolleyError { throw error; }
}
