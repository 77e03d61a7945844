package com.talvaza.commerce.activity;

/**
 * Adds only an activity reference and overrides nothing, so it behaves like its superclass.
 */
class MainActivityRequest extends c.b.a.a.u {
    final MainActivity activity;

    MainActivityRequest(MainActivity activity, int method, String url, c.b.a.t.b_2 listener, c.b.a.t.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }
}
