package com.talvaza.ggmsmultigym.amodule.website.wabout;

import c.b.a.t;
import c.b.a.a.u;

import java.util.HashMap;
import java.util.Map;

/**
 * title is read from the activity when the parameters are built. body is the HTML fixed at
 * construction.
 */
class UpdateAboutRequest extends u {


    final ManageAboutActivity activity;
    final String body;


    UpdateAboutRequest(ManageAboutActivity activity, int method, String url, t.b_2 responseListener, t.a_2 errorListener, String body) {
        super(method, url, responseListener, errorListener);
        this.activity = activity;
        this.body = body;

    }

    @Override
    protected Map<String, String> j() throws c.b.a.a_2 {
        Map<String,String> params = new HashMap<>();
        params.put("title", activity.title);
        params.put("body", body);
        return params;
    }
}
