package com.talvaza.ggmsmultigym.amodule.application.measurement.activity;

import c.b.a.y;

/**
 * Long-timeout retry policy used by ManageMeasurement.
 */
class ManageMeasurementRetryPolicy implements c.b.a.v {
    final ManageMeasurement activity;
    ManageMeasurementRetryPolicy(ManageMeasurement a) { activity = a; }
    /**
     * Both values are 500000, ten times AddMeasurementRetryPolicy's 50000.
     */
    @Override public int a()  { return 500000; }
    @Override public int b() { return 500000; }
    @Override public void a(y error) throws y { }
}
