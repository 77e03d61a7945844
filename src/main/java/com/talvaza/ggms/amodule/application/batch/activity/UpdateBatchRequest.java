/*
 * A plain Volley string request used by updateBatch; it adds no behaviour to StringRequest and
 * only keeps a reference to the AddBatch screen.
 */
package com.talvaza.ggms.amodule.application.batch.activity;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

class UpdateBatchRequest extends StringRequest {
    final AddBatch batch;

    UpdateBatchRequest(AddBatch batch, int method, String url, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.batch = batch;
    }
}
