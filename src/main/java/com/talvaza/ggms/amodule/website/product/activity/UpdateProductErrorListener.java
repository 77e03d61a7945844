/*
 * Error listener for the product update request: any Volley failure, whatever its cause, ends the
 * waiting state and gives one generic message.
 */
package com.talvaza.ggms.amodule.website.product.activity;

import com.android.volley.VolleyError;
import com.android.volley.Response.ErrorListener;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

/**
 * Closes the Updating dialog of a failed update and tells the user.
 */
class UpdateProductErrorListener implements ErrorListener {
    final AddProductActivity activity;

    UpdateProductErrorListener(AddProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Dismissing first means the dialog does not stay over the screen once the request has
        // failed.
        activity.progressDialog.dismiss();
        // "e" marks the message as an error, as the success path passes "s".
        AddMember.showMessage(activity, "Something Went Wrong", "e");
    }
}
