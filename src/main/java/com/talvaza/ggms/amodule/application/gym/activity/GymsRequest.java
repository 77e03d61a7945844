/*
 * Plain Volley string request for the gym list. It keeps a ManageGym reference but adds no headers
 * or body parameters of its own.
 */
package com.talvaza.ggms.amodule.application.gym.activity;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

class GymsRequest extends StringRequest {
    final ManageGym gym;

    GymsRequest(final ManageGym gym, int gmGet, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener) {
        super(gmGet, url, responseListener, errorListener);
        this.gym = gym;
    }
}
