package com.talvaza.ggms.amodule.application.gym.activity;

import c.b.a.a.u;
import c.b.a.t;

/**
 * Keeps a reference to the activity and overrides nothing from the base request.
 */
class GymsRequest extends u {
    final ManageGym gym;

    GymsRequest(final ManageGym gym, int gmGet, String url, t.b_2<String> responseListener, t.a_2 errorListener) {
        super(gmGet, url, responseListener, errorListener);
        this.gym = gym;
    }
}
