package com.talvaza.ggms.amodule.website.product.activity;

import com.android.volley.VolleyError;
import com.android.volley.Response.ErrorListener;

/**
 * Its onErrorResponse body is empty, so an error shows no message.
 */
class UpdateProductErrorListener implements ErrorListener {
    final AddProductActivity activity;

    UpdateProductErrorListener(AddProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
