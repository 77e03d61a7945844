/*
 * Volley string request for the update call. It stores the AddTax activity but adds nothing to
 * StringRequest, and its listeners handle the reply and errors.
 */
package com.talvaza.ggms.amodule.application.taxmgt.activity;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

class UpdateTaxRequest extends StringRequest {
    final AddTax activity;

    UpdateTaxRequest(AddTax addTax, int i, String s, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(i, s, responseListener, errorListener);
        this.activity = addTax;
    }

}
