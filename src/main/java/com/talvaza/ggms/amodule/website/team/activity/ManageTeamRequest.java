/*
 * A StringRequest that only stores the activity. Method, URL and listeners pass straight to
 * StringRequest, and no params or headers are overridden.
 */
package com.talvaza.ggms.amodule.website.team.activity;

class ManageTeamRequest extends com.android.volley.toolbox.StringRequest {
  final ManageTeamActivity activity;

  ManageTeamRequest(ManageTeamActivity activity, int i, String url, com.android.volley.Response.Listener response, com.android.volley.Response.ErrorListener errorListener) {
    super(i, url, response, errorListener);
    this.activity = activity;
  }
}
