/*
 * A Volley string request that posts the add-team form as form parameters. Volley calls getParams
 * when it builds the body, so the values are read from the activity's fields at send time, not
 * when the request is built.
 */
package com.talvaza.ggmsmultigym.amodule.website.team.activity;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class UpdateTeamRequest extends StringRequest {

    final AddTeamActivity activity;

    UpdateTeamRequest(AddTeamActivity activity, int method, String url, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.activity = activity;

    }
    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        Map<String,String> params = new HashMap<>();
        params.put("id", activity.teamId);
        params.put("name",activity. memberName);
        params.put("job",activity. job);
        params.put("content",activity. content);
        params.put("twitter",activity. twitter);
        params.put("facebook",activity. facebook);
        params.put("google",activity. google);
        params.put("linkedin",activity. linkedin);
        // The image key is left out when no new image data is held, so an update can change the
        // text fields alone.
        if(!activity.imageData.isEmpty()) {
            params.put("image", activity.imageData);
        }
        return params;
    }
}
