/*
 * Volley string request for the add call. It stores the AddTax activity but adds no behaviour to
 * StringRequest, and the listeners passed in receive the outcome.
 */
package com.talvaza.ggms.amodule.application.taxmgt.activity;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

class AddTaxRequest extends StringRequest {
    final AddTax activity;

    AddTaxRequest(AddTax addTax, int i, String s, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(i, s, responseListener, errorListener);
        this.activity = addTax;
    }

}
