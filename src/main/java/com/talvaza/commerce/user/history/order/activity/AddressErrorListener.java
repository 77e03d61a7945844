/*
 * Volley error callback that only dismisses the owning OrderDetails progress dialog. The address
 * views keep whatever text they had, and no message is shown.
 */
package com.talvaza.commerce.user.history.order.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AddressErrorListener implements Response.ErrorListener {

    final OrderDetails owner;

    AddressErrorListener(OrderDetails owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        owner.progressDialog.dismiss();
    }
}
