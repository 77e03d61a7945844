package com.talvaza.ggmsmultigym.amodule.application.cylero.activity;

import c.b.a.a.u;
import c.b.a.t;

/**
 * Keeps a reference to the list screen and adds no behaviour of its own beyond the superclass.
 */
class DeleteCyleRoRequest extends u {
    final ManageCyleRo owner;
    DeleteCyleRoRequest(ManageCyleRo o, int i, String url, t.b_2<String> vol,
                             t.a_2 errorListener) {
        super(i, url, vol, errorListener);
        owner = o;
    }

}
