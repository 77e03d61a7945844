/*
 * Volley string request used by AddMeasurement that sends no form body, since getParams is not
 * overridden. The method, URL and listeners go straight to StringRequest, and the activity is only
 * stored.
 */
package com.talvaza.ggmsmultigym.amodule.application.measurement.activity;

/**
 * String request sent from AddMeasurement without extra form parameters.
 */
class AddMeasurementRequest extends com.android.volley.toolbox.StringRequest {

    final AddMeasurement activity;

    AddMeasurementRequest(AddMeasurement a, int method, String url,
                           com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        activity = a;
    }
}
