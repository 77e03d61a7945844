/*
 * Address-save failure handler. Together with the address success listener, it ensures the
 * progress dialog closes whether the request fails on the network or gets any reply.
 */
package com.talvaza.ggmsmultigym.amodule.website.contact.activity;

import com.android.volley.VolleyError;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

/**
 * Receives failures of the address save: closes the "Updating..." dialog and tells the user.
 */
class ManageContactLoadedErrorListener implements com.android.volley.Response.ErrorListener {

    final ManageContactActivity activity;

    ManageContactLoadedErrorListener(ManageContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The code that started the save must already have set progressDialog; the dismissal comes
        // before the message so the dialog does not cover the message.
        activity.progressDialog.dismiss();
        AddMember.showMessage(activity, "Address could not be saved. Please check your connection and try again.", "e");
    }
}
