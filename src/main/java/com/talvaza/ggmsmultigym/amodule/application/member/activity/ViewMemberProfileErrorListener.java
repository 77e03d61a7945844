package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

    class ViewMemberProfileErrorListener implements Response.ErrorListener {
        final ViewMemberProfile profile;

        ViewMemberProfileErrorListener(ViewMemberProfile viewMemberProfile) {
            this.profile = viewMemberProfile;
        }

        @Override
        public void onErrorResponse(VolleyError volleyError) {
            // On failure, the bill section and the invoice list are both hidden; 8 is View.GONE.
            this.profile.loadingDialog.dismiss();
            this.profile.billLayout.setVisibility(8);
            this.profile.invoiceList.setVisibility(8);
        }
    }
