package com.talvaza.ggmsmultigym.amodule.website.team.activity;

import c.b.a.t;
import c.b.a.a.u;

/**
 * Overrides nothing. It passes every argument to the superclass and keeps a reference to the
 * activity.
 */
class ManageTeamRequest extends u {

    final ManageTeamActivity activity;

    ManageTeamRequest(ManageTeamActivity activity, int method, String url, t.b_2 responseListener, t.a_2 errorListener) {
        super(method, url, responseListener, errorListener);
        this.activity = activity;

    }
}
