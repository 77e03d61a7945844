/*
 * A Volley string request that passes its method, URL and listeners unchanged to StringRequest and
 * also keeps a reference to the ManageBatch activity.
 */
package com.talvaza.ggmsmultigym.amodule.application.batch.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class ManageBatchRequest extends StringRequest {
    final ManageBatch activity;

    ManageBatchRequest(ManageBatch manageBatch, int i, String str, Response.Listener<String> response, Response.ErrorListener errorListener) {
        super(i, str, response, errorListener);
        this.activity = manageBatch;
    }
}
