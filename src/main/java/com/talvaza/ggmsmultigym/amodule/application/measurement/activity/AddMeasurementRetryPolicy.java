package com.talvaza.ggmsmultigym.amodule.application.measurement.activity;

import c.b.a.y;

/**
 * Retry policy used by AddMeasurement.
 */
class AddMeasurementRetryPolicy implements c.b.a.v {
    final AddMeasurement activity;
    AddMeasurementRetryPolicy(AddMeasurement a) { activity = a; }
    /**
     * 50000, which is a tenth of the value in the two long policies.
     */
    @Override public int a()  { return 50000; }
    @Override public int b() { return 50000; }
    @Override public void a(y error) throws y { }
}
