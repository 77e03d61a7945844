package com.talvaza.ggms.amodule.website.team.activity;

import com.android.volley.VolleyError;

/**
 * Receives failures of the team save request and takes no action on them.
 */
class AddTeamErrorListener2 implements com.android.volley.Response.ErrorListener {
  final AddTeamActivity activity;

  AddTeamErrorListener2(AddTeamActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
  }
}
