package com.talvaza.ggms.amodule.website.product.activity;

import com.android.volley.VolleyError;
import com.android.volley.Response.ErrorListener;

/**
 * Its onErrorResponse body is empty, so a failed delete shows no message.
 */
class DeleteProductErrorListener implements ErrorListener {
    final ManageProductActivity activity;

    DeleteProductErrorListener(ManageProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError err) {
    }
}
