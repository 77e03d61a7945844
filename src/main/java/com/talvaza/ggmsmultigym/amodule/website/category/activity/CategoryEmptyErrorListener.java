/*
 * Any Volley error, a timeout or a server failure alike, reaches the user only as "No data Found",
 * shown after the activity's progress dialog is dismissed.
 */
package com.talvaza.ggmsmultigym.amodule.website.category.activity;

import com.android.volley.VolleyError;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class CategoryEmptyErrorListener implements com.android.volley.Response.ErrorListener {
    final ManageCatActivity activity;
    CategoryEmptyErrorListener(ManageCatActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        AddMember.showMessage(activity, "No data Found", "e");
    }
}
