/*
 * Volley string request that posts the About page as the form fields "title" and "body". The title
 * is read from the activity and the HTML body is passed in by saveAbout.
 */
package com.talvaza.ggmsmultigym.amodule.website.wabout;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class UpdateAboutRequest extends StringRequest {


    final ManageAboutActivity activity;
    final String body;


    UpdateAboutRequest(ManageAboutActivity activity, int method, String url, Response.Listener responseListener, Response.ErrorListener errorListener, String body) {
        super(method, url, responseListener, errorListener);
        this.activity = activity;
        this.body = body;

    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        Map<String,String> params = new HashMap<>();
        // The title is read when Volley builds the body, so it holds whatever the save branch
        // stored in the activity's title field.
        params.put("title", activity.title);
        params.put("body", body);
        return params;
    }
}
