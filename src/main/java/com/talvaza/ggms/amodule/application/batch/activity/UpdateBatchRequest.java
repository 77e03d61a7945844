package com.talvaza.ggms.amodule.application.batch.activity;

import c.b.a.a.u;
import c.b.a.t;

/**
 * Keeps the AddBatch screen. The method, URL and listeners pass through unchanged.
 */
class UpdateBatchRequest extends u {
    final AddBatch batch;

    UpdateBatchRequest(AddBatch batch, int method, String url, t.b_2 responseListener, t.a_2 errorListener) {
        super(method, url, responseListener, errorListener);
        this.batch = batch;
    }
}
