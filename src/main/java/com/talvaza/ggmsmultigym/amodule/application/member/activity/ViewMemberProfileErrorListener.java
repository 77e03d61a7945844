/*
 * Failure handler for a ViewMemberProfile request: closes the loading dialog and hides the bill
 * and invoice views, leaving the rest of the profile as it was.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;
import com.android.volley.Response;
import com.android.volley.VolleyError;

    class ViewMemberProfileErrorListener implements Response.ErrorListener {
        final ViewMemberProfile profile;

        ViewMemberProfileErrorListener(ViewMemberProfile viewMemberProfile) {
            this.profile = viewMemberProfile;
        }

        @Override
        public void onErrorResponse(VolleyError volleyError) {
            // On failure, the bill section and the invoice list are both hidden.
            this.profile.loadingDialog.dismiss();
            this.profile.billLayout.setVisibility(View.GONE);
            this.profile.invoiceList.setVisibility(View.GONE);
        }
    }
