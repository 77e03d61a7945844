package com.talvaza.ggmsmultigym.amodule.application.planmaster.activity;

import c.b.a.a.u;
import c.b.a.t;

  /**
   * Keeps the ManagePlan it was built for and passes the listeners to the superclass.
   */
  class PlanListRequest  extends u {
    final ManagePlan plan;

    PlanListRequest(ManagePlan managePlan, int method, String url, t.b_2<String> listener, t.a_2 errorListener) {
        super(method, url, listener, errorListener);
        plan = managePlan;
    }
}
