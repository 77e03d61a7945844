/*
 * Error callback for fetchGymInfo's request. It dismisses the progress dialog and shows a generic
 * message through AddMember.showMessage with type "e".
 */
package com.talvaza.ggmsmultigym.amodule.application.subscription;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class ViewOrgErrorListener implements Response.ErrorListener {
    final Subscription activity;

    ViewOrgErrorListener(Subscription activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        AddMember.showMessage(activity, "Something went wrong!!", "e");
    }
}
