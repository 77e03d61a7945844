/*
 * A Volley string request bound to the team-management screen. It adds no form parameters or
 * headers, so only the method and URL given here are sent.
 */
package com.talvaza.ggmsmultigym.amodule.website.team.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class ManageTeamRequest extends StringRequest {

    final ManageTeamActivity activity;

    ManageTeamRequest(ManageTeamActivity activity, int method, String url, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.activity = activity;

    }
}
