/*
 * A Volley StringRequest for the delete call that also keeps the owning ManageCyleRo; method, URL
 * and listeners go unchanged to the superclass.
 */
package com.talvaza.ggms.amodule.application.cylero.activity;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

class DeleteCyleRoRequest extends StringRequest {
    final ManageCyleRo activity;

    DeleteCyleRoRequest(ManageCyleRo activity, int method, String finalLink, Response.Listener<String> stringResponseListener, Response.ErrorListener errorListener) {
        super(method, finalLink, stringResponseListener, errorListener);
        this.activity = activity;
    }
}
