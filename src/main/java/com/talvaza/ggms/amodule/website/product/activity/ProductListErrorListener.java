/*
 * Handles a failed product-list fetch by closing the progress dialog and showing "No data Found"
 * as an error, whatever cause the VolleyError carries.
 */
package com.talvaza.ggms.amodule.website.product.activity;

import com.android.volley.VolleyError;
import com.android.volley.Response.ErrorListener;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class ProductListErrorListener implements ErrorListener {
    final ManageProductActivity activity;

    ProductListErrorListener(ManageProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError e) {
        activity.progressDialog.dismiss();
        AddMember.showMessage(activity, "No data Found", "e");
    }
}
