/*
 * A StringRequest for the update-batch call. It hands the method, URL and listeners to the base
 * class and also keeps the AddBatch screen.
 */
package com.talvaza.ggmsmultigym.amodule.application.batch.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class UpdateBatchRequest extends StringRequest {
    final AddBatch batch;

    UpdateBatchRequest(AddBatch batch, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.batch = batch;
    }

}
