package com.talvaza.ggms.amodule.website.team.activity;

import c.b.a.y;

/**
 * Receives failures of the team save request and takes no action on them.
 */
class AddTeamErrorListener2 implements c.b.a.t.a_2 {
  final AddTeamActivity activity;

  AddTeamErrorListener2(AddTeamActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(y error) {
  }
}
