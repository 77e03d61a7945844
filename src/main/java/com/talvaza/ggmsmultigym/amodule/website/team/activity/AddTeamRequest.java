/*
 * Volley string request that adds a team member, with a form body built from AddTeamActivity's
 * fields when Volley calls getParams, not at construction. The seven text fields are always sent,
 * and the image goes only when imageData is non-empty. The click listener must therefore set
 * imageData, to "" for no image, before addTeam runs.
 */
package com.talvaza.ggmsmultigym.amodule.website.team.activity;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class AddTeamRequest extends StringRequest {
    final AddTeamActivity activity;

    AddTeamRequest(AddTeamActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> params = new HashMap<>();
        params.put("name", activity.memberName);
        params.put("job", activity.job);
        params.put("content", activity.content);
        params.put("twitter", activity.twitter);
        params.put("facebook", activity.facebook);
        params.put("google", activity.google);
        params.put("linkedin", activity.linkedin);
        if (!activity.imageData.isEmpty()) {
            params.put("image", activity.imageData);
        }
        return params;
    }
}
