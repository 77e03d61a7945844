package com.talvaza.ggms.amodule.application.cylero.activity;

import c.b.a.a.u;
import c.b.a.t;

/**
 * Request for add. Method, link and both listeners pass unchanged to the superclass constructor.
 */
class AddCyleRoRequest extends u {
    final AddCyleRo activity;

    AddCyleRoRequest(AddCyleRo activity, int method, String finalLink, t.b_2<String> stringResponseListener, t.a_2 errorListener) {
        super(method, finalLink, stringResponseListener, errorListener);
        this.activity = activity;
    }
}
