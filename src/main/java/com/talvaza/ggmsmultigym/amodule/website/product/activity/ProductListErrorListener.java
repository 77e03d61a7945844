/*
 * Closes the product list's progress dialog and shows one fixed "No data Found" error for any
 * failure of the list request, whatever the VolleyError holds.
 */
package com.talvaza.ggmsmultigym.amodule.website.product.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class ProductListErrorListener implements Response.ErrorListener {

    final ManageProductActivity activity;

    ProductListErrorListener(ManageProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        activity.progressDialog.dismiss();
        AddMember.showMessage(activity, "No data Found", "e");

    }

}
