package com.talvaza.ggms.amodule.website.category.activity;

import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class DeleteCategoryErrorListener implements com.android.volley.Response.ErrorListener {
    final ManageCatActivity activity;
    // Constructor of this class
    DeleteCategoryErrorListener(ManageCatActivity activity) {
        this.activity = activity;
    }

    /**
     * Closes the progress dialog and tells the user the request failed.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        AddMember.showMessage(activity, "Something Went Wrong", "e");
    }
}
