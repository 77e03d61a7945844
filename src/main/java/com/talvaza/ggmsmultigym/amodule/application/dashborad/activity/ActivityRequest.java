package com.talvaza.ggmsmultigym.amodule.application.dashborad.activity;

/**
 * Passes method, URL and both listeners to the superclass unchanged.
 */
class ActivityRequest extends c.b.a.a.u {
    final MainActivity activity;

    ActivityRequest(MainActivity mainActivity, int method, String url, c.b.a.t.b_2 listener, c.b.a.t.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.activity = mainActivity;
    }
}
