package com.talvaza.ggms.amodule.website.team.activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the form body from strings that AddTeamSubmitClickListener stored on the activity before
 * addTeam.
 */
class AddTeamRequest extends c.b.a.a.u {

    final AddTeamActivity activity;

    AddTeamRequest(AddTeamActivity activity, int method, String url, c.b.a.t.b_2 listener, c.b.a.t.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> j() throws c.b.a.a_2 {
        Map<String, String> map = new HashMap<>();
        map.put("name", activity.name);
        map.put("job", activity.job);
        map.put("content", activity.content);
        map.put("twitter", activity.twitter);
        map.put("facebook", activity.facebook);
        // The server key is "google" while the field is gplus.
        map.put("google", activity.gplus);
        map.put("linkedin", activity.linkedin);
        // activity.image must not be null; "" means no photo, and then the "image" key is left
        // out.
        if (!activity.image.isEmpty()) {
            map.put("image", activity.image);
        }
        return map;
    }
}
