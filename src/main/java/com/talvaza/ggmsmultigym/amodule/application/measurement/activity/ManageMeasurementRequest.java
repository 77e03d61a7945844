/*
 * Volley string request used by ManageMeasurement that sends no form body, as getParams is not
 * overridden. Method, URL and listeners pass straight to StringRequest, and the activity is only
 * stored.
 */
package com.talvaza.ggmsmultigym.amodule.application.measurement.activity;

/**
 * String request sent from ManageMeasurement without extra form parameters.
 */
class ManageMeasurementRequest extends com.android.volley.toolbox.StringRequest {

    final ManageMeasurement activity;

    ManageMeasurementRequest(ManageMeasurement a, int method, String url,
                              com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        activity = a;
    }
}
