package com.talvaza.ggmsmultigym.amodule.website.brand.activity;

import c.b.a.y;

/**
 * Error callback for the brand delete request.
 */
class BrandDeleteErrorListener
        implements c.b.a.t.a_2 {
    final ManageBrandActivity activity;

    BrandDeleteErrorListener(ManageBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(y paramVolleyError) {
    }
}
