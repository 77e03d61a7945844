package com.talvaza.ggmsmultigym.amodule.application.planmaster.activity;

import c.b.a.a.u;
import c.b.a.t;

/**
 * Keeps the AddPlan it was built for and passes the listeners to the superclass.
 */
class UpdatePlanRequest extends u {
    final AddPlan plan;

    UpdatePlanRequest(AddPlan addPlan, int method, String url, t.b_2<String> stringListener, t.a_2 errorListener) {
        super(method, url, stringListener, errorListener);
        plan = addPlan;
    }
}
