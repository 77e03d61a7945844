package com.talvaza.ggms.amodule.application.cylero.activity;

import c.b.a.a.u;
import c.b.a.t;

/**
 * Request for update. Method, link and both listeners pass unchanged to the superclass
 * constructor.
 */
class UpdateCyleRoRequest extends u {
    final AddCyleRo activity;

    UpdateCyleRoRequest(AddCyleRo activity, int method, String finalLink, t.b_2<String> stringResponseListener, t.a_2 errorListener) {
        super(method, finalLink, stringResponseListener, errorListener);
        this.activity = activity;
    }
}
