/*
 * Builds the form body for saving a team member from AddTeamActivity fields that
 * AddTeamSubmitListener fills just before updateTeam() runs.
 */
package com.talvaza.ggms.amodule.website.team.activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Params are read from the activity's fields each time getParams() runs. They reflect the values at that
 * moment, not at construction.
 */
class UpdateTeamRequest extends com.android.volley.toolbox.StringRequest {
  final AddTeamActivity activity;

  UpdateTeamRequest(AddTeamActivity activity, int i, String url, com.android.volley.Response.Listener response, com.android.volley.Response.ErrorListener errorListener) {
    super(i, url, response, errorListener);
    this.activity = activity;
  }

  @Override
  protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
    Map<String, String> params = new HashMap<>();
    params.put("id", activity.teamId);
    params.put("name", activity.name);
    params.put("job", activity.job);
    params.put("content", activity.content);
    params.put("twitter", activity.twitter);
    params.put("facebook", activity.facebook);
    // The gplus value is sent under the key "google", the same key ManageTeamListResponseListener
    // reads back.
    params.put("google", activity.gplus);
    params.put("linkedin", activity.linkedin);
    // An empty image leaves the key out entirely rather than sending "". Any non-empty encoding is
    // sent as it is.
    if (!activity.image.isEmpty()) {
      params.put("image", activity.image);
    }
    return params;
  }
}
