package com.talvaza.ggmsmultigym.amodule.website.wheader;

import c.b.a.a.u;
import c.b.a.t;

/**
 * Overrides nothing; method, URL and listeners go straight to the superclass.
 */
class ViewHeaderRequest extends u {
    private final ManageHeaderActivity activity;

    ViewHeaderRequest(ManageHeaderActivity activity, int post, String s, t.b_2 responseListener, t.a_2 errorListener) {
        super(post, s, responseListener, errorListener);
        this.activity = activity;
    }
}
