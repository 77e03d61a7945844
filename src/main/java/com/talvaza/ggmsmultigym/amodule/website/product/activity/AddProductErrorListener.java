package com.talvaza.ggmsmultigym.amodule.website.product.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

/**
 * Receives failures of the product update request (updateProduct): closes its dialog and tells the user.
 */
class AddProductErrorListener implements Response.ErrorListener {

    final AddProductActivity activity;

    AddProductErrorListener(AddProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        AddMember.showMessage(activity, "Product could not be updated. Please check your connection and try again.", "e");
    }

}
