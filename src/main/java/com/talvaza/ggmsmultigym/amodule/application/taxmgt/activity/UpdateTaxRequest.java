/*
 * Plain Volley string request for the update-tax call; it passes method, URL and listeners to
 * StringRequest and keeps the AddTax reference without reading it.
 */
package com.talvaza.ggmsmultigym.amodule.application.taxmgt.activity;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

class UpdateTaxRequest extends StringRequest {
    final AddTax addTax;
    UpdateTaxRequest(AddTax addTax, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.addTax = addTax;
    }
}
