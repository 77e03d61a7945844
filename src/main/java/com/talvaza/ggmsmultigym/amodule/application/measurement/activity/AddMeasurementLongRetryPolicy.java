package com.talvaza.ggmsmultigym.amodule.application.measurement.activity;

import c.b.a.y;

/**
 * Retry policy with a long timeout, used by AddMeasurement.
 */
class AddMeasurementLongRetryPolicy implements c.b.a.v {
    final AddMeasurement activity;
    AddMeasurementLongRetryPolicy(AddMeasurement a) { activity = a; }
    /**
     * Both values are 500000, which is ten times the 50000 in AddMeasurementRetryPolicy.
     */
    @Override public int a()  { return 500000; }
    @Override public int b() { return 500000; }
    @Override public void a(y error) throws y { }
}
