package com.talvaza.ggmsmultigym.amodule.application.taxmgt.activity;

import c.b.a.a.u;
import c.b.a.t;

class DeleteTaxRequest extends u {
    final TaxManagment taxManagment;
    /**
     * Method, URL and listeners pass unchanged to the superclass, and the activity is only stored.
     */
    DeleteTaxRequest(TaxManagment taxManagment, int method, String url, t.b_2<String> listener, t.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.taxManagment = taxManagment;
    }
}
