package com.talvaza.ggmsmultigym.amodule.website.team.activity;

import c.b.a.v;
import c.b.a.y;

/**
 * Both int accessors return the fixed value 500000. a(y) neither rethrows nor records the error.
 */
class LongTimeoutRetryPolicy implements v {

    final AddTeamActivity activity;

    LongTimeoutRetryPolicy(AddTeamActivity activity) {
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
