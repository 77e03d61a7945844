package com.talvaza.ggms.amodule.website.wheader;

import c.b.a.v;
import c.b.a.y;

/**
 * Both getters return 500000. a(y) has an empty body, so it never rethrows the error it receives.
 */
class HeaderRetryPolicy implements v {
    HeaderRetryPolicy(ManageHeaderActivity a){this.activity=a;}

    final ManageHeaderActivity activity;

    @Override
    public int a()
    {
        return 500000;
    }

    @Override
    public int b()
    {
        return 500000;
    }

    @Override
    public void a(y error) throws y
    {}
}
