package com.talvaza.ggmsmultigym.amodule.application.measurement.activity;

/**
 * String request sent from ManageMeasurement without extra form parameters.
 */
class ManageMeasurementRequest extends c.b.a.a.u {

    final ManageMeasurement activity;

    /**
     * Passes everything to the superclass and adds no form parameters.
     */
    ManageMeasurementRequest(ManageMeasurement a, int method, String url,
                              c.b.a.t.b_2 listener, c.b.a.t.a_2 errorListener) {
        super(method, url, listener, errorListener);
        activity = a;
    }
}
