package com.talvaza.ggms.amodule.website.team.activity;

import c.b.a.v;
import c.b.a.y;

/**
 * Fixed policy. Both int getters return 500000, and the y hook has an empty body, so it never
 * rethrows.
 */
class AddTeamRetryPolicy2 implements v {
  final AddTeamActivity activity;

  AddTeamRetryPolicy2(AddTeamActivity activity) {
    this.activity = activity;
  }

  @Override
  public int b() {
    return 500000;
  }

  @Override
  public int a() {
    return 500000;
  }

  @Override
  public void a(y error) throws y {

  }
}
