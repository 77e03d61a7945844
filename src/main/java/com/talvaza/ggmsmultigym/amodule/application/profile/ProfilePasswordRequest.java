/*
 * A string request whose form fields are read from the activity at the moment Volley builds the
 * request body.
 */
package com.talvaza.ggmsmultigym.amodule.application.profile;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class ProfilePasswordRequest extends StringRequest {

    final ProfileActivity activity;

    ProfilePasswordRequest(ProfileActivity activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> params = new HashMap<String, String>();
        params.put("edit", activity.userId);
        params.put("password", activity.newPassword);
        params.put("type", "admin");
        return params;
    }

}
