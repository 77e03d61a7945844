/*
 * Dismisses the MemberManagment progress dialog when a Volley request fails, without showing or
 * logging the error to the user.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AddonDeleteErrorListener implements Response.ErrorListener {

    final MemberManagment memberManagment;

    AddonDeleteErrorListener(MemberManagment memberManagment) {
        this.memberManagment = memberManagment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        this.memberManagment.progressDialog.dismiss();
    }

}
