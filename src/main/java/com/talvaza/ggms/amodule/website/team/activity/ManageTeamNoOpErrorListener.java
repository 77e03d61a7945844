package com.talvaza.ggms.amodule.website.team.activity;

import com.android.volley.VolleyError;

/**
 * Accepts request failures and leaves the screen unchanged.
 */
class ManageTeamNoOpErrorListener implements com.android.volley.Response.ErrorListener {
  final ManageTeamActivity activity;

  ManageTeamNoOpErrorListener(ManageTeamActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
  }
}
