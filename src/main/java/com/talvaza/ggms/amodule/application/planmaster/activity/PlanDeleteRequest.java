package com.talvaza.ggms.amodule.application.planmaster.activity;

import c.b.a.a.u;
import c.b.a.t;

/**
 * Keeps the owning ManagePlan and passes the method, URL and both listeners straight to the
 * superclass.
 */
class PlanDeleteRequest extends u {
    final ManagePlan plan;

    PlanDeleteRequest(ManagePlan managePlan, int i, String str, t.b_2 listener, t.a_2 errorListener) {
        super(i, str, listener, errorListener);
        this.plan = managePlan;
    }
}
