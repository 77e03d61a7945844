package com.talvaza.ggms.amodule.application.usermgt.activity;

import c.b.a.t;

/**
 * Adds only an activity reference; method, url and both listeners go to the parent.
 */
class UserRequest extends c.b.a.a.u {
    final UserManagment activity;

    UserRequest(UserManagment activity, int method, String url, t.b_2 listener, t.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }
}
