/*
 * When the FreezeRequest's network call fails with any error, dismisses that screen's progress
 * dialog, hides its freeze list, and shows "No Data Found" through AddMember.showMessage with type
 * "e".
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

class FreezeErrorListener implements com.android.volley.Response.ErrorListener {

    final FreezeRequest request;

    FreezeErrorListener(FreezeRequest request) {
        this.request=request;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        this.request.progressDialog.dismiss();
        this.request.freezeList.setVisibility(View.GONE);
        AddMember.showMessage(this.request, "No Data Found", "e");
    }
}
