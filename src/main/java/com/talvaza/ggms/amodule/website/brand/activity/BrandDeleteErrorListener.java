package com.talvaza.ggms.amodule.website.brand.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

/**
 * Receives network failures of a brand item action: closes the dialog and tells the user.
 */
class BrandDeleteErrorListener implements Response.ErrorListener {

    final ManageBrandActivity activity;

    BrandDeleteErrorListener(ManageBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        AddMember.showMessage(activity, "Something Went Wrong", "e");
    }

}
