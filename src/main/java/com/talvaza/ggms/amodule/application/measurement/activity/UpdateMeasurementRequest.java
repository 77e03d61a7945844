/*
 * String request for updates that only keeps an activity reference. It overrides no method, so
 * unlike the add request it sends no form fields of its own.
 */
package com.talvaza.ggms.amodule.application.measurement.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class UpdateMeasurementRequest extends StringRequest {
    final AddMeasurement activity;


    UpdateMeasurementRequest(AddMeasurement addMeasurement, int method, String s, Response.Listener<String> responseListener, Response.ErrorListener errorListener) {
        super(method, s, responseListener, errorListener);
        this.activity = addMeasurement;
    }
}
