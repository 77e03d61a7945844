/*
 * A plain Volley StringRequest for the header fetch. It adds no parameters, headers or retry
 * policy, so StringRequest's defaults apply.
 */
package com.talvaza.ggms.amodule.website.wheader;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

class ViewHeaderRequest extends StringRequest {

    final ManageHeaderActivity activity;

    ViewHeaderRequest(ManageHeaderActivity a, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener){
        super(method, url, listener, errorListener);
        this.activity = a;
    }
}
