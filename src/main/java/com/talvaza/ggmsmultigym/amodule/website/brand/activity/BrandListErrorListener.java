/*
 * On any Volley failure of the brand list load, closes the progress dialog and shows "No data
 * Found" through AddMember.showMessage with type "e", whatever the actual error was.
 */
package com.talvaza.ggmsmultigym.amodule.website.brand.activity;

import com.android.volley.VolleyError;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class BrandListErrorListener
        implements com.android.volley.Response.ErrorListener {
    final ManageBrandActivity activity;

    BrandListErrorListener(ManageBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError paramVolleyError) {
        this.activity.progressDialog.dismiss();
        AddMember.showMessage(this.activity, "No data Found", "e");
    }
}
