package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

class ViewMemberProfileErrorListener implements com.android.volley.Response.ErrorListener {

    final ViewMemberProfile profile;

    ViewMemberProfileErrorListener(ViewMemberProfile viewmemberprofile)
    {
        profile = viewmemberprofile;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error)
    {
        profile.loadingDialog.dismiss();
        // On error, both the bill section and the invoice list are hidden.
        profile.billLayout.setVisibility(View.GONE);
        profile.invoiceList.setVisibility(View.GONE);
    }
}
