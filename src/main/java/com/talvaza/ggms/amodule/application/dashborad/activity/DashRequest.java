package com.talvaza.ggms.amodule.application.dashborad.activity;

/**
 * Adds only a MainActivity reference. The method, URL and both listeners go to the superclass
 * unchanged.
 */
class DashRequest extends c.b.a.a.u {

    final MainActivity activity;

    DashRequest(MainActivity outer, int method, String url,
                c.b.a.t.b_2<String> listener,
                c.b.a.t.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.activity = outer;
    }
}
