package com.talvaza.ggms.amodule.website.team.activity;

/**
 * Adds nothing to its base class except holding the activity. Constructor arguments pass straight
 * through.
 */
class ManageTeamRequest extends c.b.a.a.u {
  final ManageTeamActivity activity;

  ManageTeamRequest(ManageTeamActivity activity, int i, String url, c.b.a.t.b_2 response, c.b.a.t.a_2 errorListener) {
    super(i, url, response, errorListener);
    this.activity = activity;
  }
}
