package com.talvaza.ggms.amodule.application.taxmgt.activity;

import c.b.a.a.u;
import c.b.a.t;

/**
 * Keeps the form activity alongside the request. The URL already carries every parameter.
 */
class AddTaxRequest extends u {
    final AddTax activity;

    AddTaxRequest(AddTax addTax, int i, String s, t.b_2 responseListener, t.a_2 errorListener) {
        super(i, s, responseListener, errorListener);
        this.activity = addTax;
    }

}
