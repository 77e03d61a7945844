package com.talvaza.ggms.amodule.website.wheader;

import c.b.a.a.u;
import c.b.a.t;

/**
 * Holds a reference to the activity and adds nothing else to its superclass.
 */
class ViewHeaderRequest extends u {

    final ManageHeaderActivity activity;

    ViewHeaderRequest(ManageHeaderActivity a, int method, String url, t.b_2<String> listener, t.a_2 errorListener){
        super(method, url, listener, errorListener);
        this.activity = a;
    }
}
