/*
 * On a failed profile request, shows the not-found text, hides the billing layout and closes the
 * loading dialog.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

class ProfileErrorListener implements com.android.volley.Response.ErrorListener {

    ViewMemberProfile profile;
    ProfileErrorListener(ViewMemberProfile param)
    {
        profile = param;
    }
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        profile.notFoundText.setVisibility(View.VISIBLE);
        profile.billLayout.setVisibility(View.GONE);
        profile.loadingDialog.dismiss();
    }
}
