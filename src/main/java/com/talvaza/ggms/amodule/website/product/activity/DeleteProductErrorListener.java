package com.talvaza.ggms.amodule.website.product.activity;

import com.android.volley.VolleyError;
import com.android.volley.Response.ErrorListener;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

/**
 * Closes the dialog of a failed delete, hide or show and tells the user.
 */
class DeleteProductErrorListener implements ErrorListener {
    final ManageProductActivity activity;

    DeleteProductErrorListener(ManageProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError err) {
        activity.progressDialog.dismiss();
        AddMember.showMessage(activity, "Something Went Wrong", "e");
    }
}
