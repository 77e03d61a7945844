/*
 * Volley error callback for the category list load in ManageCatActivity: any failure closes the
 * activity's progress dialog and shows "No data Found" through AddMember.showMessage with the "e"
 * type.
 */
package com.talvaza.ggms.amodule.website.category.activity;

import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class CategoryListErrorListener implements com.android.volley.Response.ErrorListener {
    final ManageCatActivity activity;
    // Constructor of this class
    CategoryListErrorListener(ManageCatActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        AddMember.showMessage(activity, "No data Found", "e");

    }
}
