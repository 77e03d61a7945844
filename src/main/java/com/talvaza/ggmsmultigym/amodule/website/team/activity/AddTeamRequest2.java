package com.talvaza.ggmsmultigym.amodule.website.team.activity;

import java.util.HashMap;
import java.util.Map;

import c.b.a.t;
import c.b.a.a.u;

/**
 * Sends the team member form. Values are read from the AddTeamActivity fields each time j() builds
 * the map, not when the request is constructed.
 */
class AddTeamRequest2 extends u {

    final AddTeamActivity activity;

    AddTeamRequest2(AddTeamActivity activity, int method, String url, t.b_2 responseListener, t.a_2 errorListener) {
        super(method, url, responseListener, errorListener);
        this.activity = activity;

    }
    @Override
    protected Map<String, String> j() throws c.b.a.a_2 {
        Map<String,String> params = new HashMap<>();
        params.put("id", activity.teamId);
        params.put("name",activity. memberName);
        params.put("job",activity. job);
        params.put("content",activity. content);
        params.put("twitter",activity. twitter);
        params.put("facebook",activity. facebook);
        params.put("google",activity. google);
        params.put("linkedin",activity. linkedin);
        // The image key is left out entirely when imageData is empty, rather than being sent with
        // an empty value.
        if(!activity.imageData.isEmpty()) {
            params.put("image", activity.imageData);
        }
        return params;
    }
}
