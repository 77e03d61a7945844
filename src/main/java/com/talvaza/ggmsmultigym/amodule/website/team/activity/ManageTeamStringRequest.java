package com.talvaza.ggmsmultigym.amodule.website.team.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * The team action request; what to do with which member travels in the URL's query.
 */
class ManageTeamStringRequest extends StringRequest {

    final ManageTeamActivity activity;

    ManageTeamStringRequest(ManageTeamActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }
}
