package com.talvaza.ggms.umodule.activity;

import com.android.volley.toolbox.StringRequest;

/**
 * Deletes a transformation image; its type, id and gymid travel in the URL's query string.
 */
class dltRequest extends StringRequest {
    final TransformAct activity;

    dltRequest(TransformAct act, int method, String url, com.android.volley.Response.Listener<String> listener,
               com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = act;
    }
}
