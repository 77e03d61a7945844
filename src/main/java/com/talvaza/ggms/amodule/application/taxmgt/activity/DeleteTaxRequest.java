/*
 * Volley string request for the delete call. It keeps a reference to TaxManagment but otherwise
 * behaves as StringRequest with the given method, URL and listeners.
 */
package com.talvaza.ggms.amodule.application.taxmgt.activity;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

class DeleteTaxRequest extends StringRequest {
    final TaxManagment activity;

    DeleteTaxRequest(TaxManagment taxManagment, int i, String s, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(i, s, responseListener, errorListener);
        this.activity = taxManagment;
    }

}
