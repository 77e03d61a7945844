package com.talvaza.ggms.amodule.application.dietmgt.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class AssignDietRequest2 extends StringRequest {
    final AssignDiet diet;

    /**
     * dir is a Volley Request.Method value, passed unchanged with the URL.
     */
    AssignDietRequest2(AssignDiet activity, int dir, String baseurl, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(dir, baseurl, responseListener, errorListener);
        diet = activity;
    }
}
