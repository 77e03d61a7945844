package com.talvaza.ggms.amodule.website.team.activity;

import c.b.a.v;
import c.b.a.y;

/**
 * Returns 500000 from both getters; the error hook has an empty body and throws nothing.
 */
class AddTeamRetryPolicy implements v {

    final AddTeamActivity activity;

    AddTeamRetryPolicy(AddTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public int a() {
        return 500000;
    }

    @Override
    public int b() {
        return 500000;
    }

    @Override
    public void a(y error) throws y {

    }
}
