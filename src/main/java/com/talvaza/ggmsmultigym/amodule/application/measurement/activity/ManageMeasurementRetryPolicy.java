/*
 * Volley retry policy for ManageMeasurement with a 500000 ms timeout per attempt. retry rethrows
 * the error, so a failed attempt is never resent and the error listener runs instead.
 */
package com.talvaza.ggmsmultigym.amodule.application.measurement.activity;

import com.android.volley.VolleyError;

/**
 * Long-timeout retry policy used by ManageMeasurement.
 */
class ManageMeasurementRetryPolicy implements com.android.volley.RetryPolicy {
    final ManageMeasurement activity;
    ManageMeasurementRetryPolicy(ManageMeasurement a) { activity = a; }
    @Override public int getCurrentTimeout()  { return 500000; }
    @Override public int getCurrentRetryCount() { return 500000; }
    @Override public void retry(VolleyError error) throws VolleyError { throw error; }
}
