/*
 * Builds the POST body for the add-team call. Volley calls getParams when it sends, so the values
 * are whatever the submit listener last copied onto the activity.
 */
package com.talvaza.ggms.amodule.website.team.activity;

import java.util.HashMap;
import java.util.Map;

class AddTeamRequest extends com.android.volley.toolbox.StringRequest {

    final AddTeamActivity activity;

    AddTeamRequest(AddTeamActivity activity, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        Map<String, String> map = new HashMap<>();
        map.put("name", activity.name);
        map.put("job", activity.job);
        map.put("content", activity.content);
        map.put("twitter", activity.twitter);
        map.put("facebook", activity.facebook);
        map.put("google", activity.gplus);
        map.put("linkedin", activity.linkedin);
        // The image key is left out when there is no photo, because the submit listener stores ""
        // in that case; a chosen photo sends its Base64 text.
        if (!activity.image.isEmpty()) {
            map.put("image", activity.image);
        }
        return map;
    }
}
