/*
 * String request for the measurement list that only adds an activity reference to Volley's
 * StringRequest; the method, URL and both listeners pass straight to the parent constructor.
 */
package com.talvaza.ggms.amodule.application.measurement.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class FetchMeasurementsRequest extends StringRequest {
    final ManageMeasurement activity;


    FetchMeasurementsRequest(ManageMeasurement manageMeasurement, int method, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.activity = manageMeasurement;
    }
}
