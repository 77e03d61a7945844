/*
 * Runs whenever the brand list request fails, whatever the cause of the VolleyError. It closes the
 * progress dialog and shows a "No data Found" error message.
 */
package com.talvaza.ggms.amodule.website.brand.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class BrandListErrorListener implements Response.ErrorListener {
    final ManageBrandActivity activity;

    BrandListErrorListener(ManageBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        AddMember.showMessage(activity, "No data Found", "e");
    }
}
