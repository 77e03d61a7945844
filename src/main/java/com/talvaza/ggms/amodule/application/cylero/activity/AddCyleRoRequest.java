/*
 * A Volley StringRequest for the add call that also keeps the owning AddCyleRo; method, URL and
 * listeners go unchanged to the superclass.
 */
package com.talvaza.ggms.amodule.application.cylero.activity;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

class AddCyleRoRequest extends StringRequest {
    final AddCyleRo activity;

    AddCyleRoRequest(AddCyleRo activity, int method, String finalLink, Response.Listener<String> stringResponseListener, Response.ErrorListener errorListener) {
        super(method, finalLink, stringResponseListener, errorListener);
        this.activity = activity;
    }
}
