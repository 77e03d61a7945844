package com.talvaza.ggms.amodule.application.taxmgt.activity;

import c.b.a.a.u;
import c.b.a.t;

/**
 * Keeps the list screen alongside the request. The tax id travels in the URL query.
 */
class DeleteTaxRequest extends u {
    final TaxManagment activity;

    DeleteTaxRequest(TaxManagment taxManagment, int i, String s, t.b_2 responseListener, t.a_2 errorListener) {
        super(i, s, responseListener, errorListener);
        this.activity = taxManagment;
    }

}
