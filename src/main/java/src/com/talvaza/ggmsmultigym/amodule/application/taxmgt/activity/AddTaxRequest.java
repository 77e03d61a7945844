package com.talvaza.ggmsmultigym.amodule.application.taxmgt.activity;

import c.b.a.a.u;
import c.b.a.t;

class AddTaxRequest extends u {
    final AddTax addTax;
    /**
     * Method, URL and listeners pass unchanged to the superclass, and the activity is only stored.
     */
    AddTaxRequest(AddTax addTax, int method, String url, t.b_2<String> listener, t.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.addTax = addTax;
    }
}
