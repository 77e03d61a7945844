/*
 * On any Volley error this listener receives, it shows the not-found text, hides the bill layout
 * and dismisses the loading dialog, so the screen stops waiting and shows no billing.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ProfileErrorListener implements Response.ErrorListener {

    final ViewMemberProfile profile;

    ProfileErrorListener(ViewMemberProfile profile) {
        this.profile = profile;

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        profile.notFoundText.setVisibility(View.VISIBLE);
        profile.billLayout.setVisibility(View.GONE);
        profile.loadingDialog.dismiss();
    }

}
