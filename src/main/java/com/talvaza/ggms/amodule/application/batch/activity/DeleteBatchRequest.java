/*
 * A plain Volley string request used by deleteBatch; it keeps StringRequest's behaviour unchanged
 * and only holds a reference to the ManageBatch screen.
 */
package com.talvaza.ggms.amodule.application.batch.activity;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

class DeleteBatchRequest extends StringRequest {
    final ManageBatch manageBatch;

    DeleteBatchRequest(ManageBatch manageBatch, int method, String url, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.manageBatch = manageBatch;
    }
}
