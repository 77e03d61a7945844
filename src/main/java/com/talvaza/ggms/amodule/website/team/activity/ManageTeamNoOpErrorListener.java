package com.talvaza.ggms.amodule.website.team.activity;

import c.b.a.y;

/**
 * Accepts request failures and leaves the screen unchanged.
 */
class ManageTeamNoOpErrorListener implements c.b.a.t.a_2 {
  final ManageTeamActivity activity;

  ManageTeamNoOpErrorListener(ManageTeamActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(y error) {
  }
}
