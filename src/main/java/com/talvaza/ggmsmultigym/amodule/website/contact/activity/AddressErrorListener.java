/*
 * Handles a failed address load by dismissing the progress dialog and telling the user to check
 * the connection and retry.
 */
package com.talvaza.ggmsmultigym.amodule.website.contact.activity;

import com.android.volley.VolleyError;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class AddressErrorListener implements com.android.volley.Response.ErrorListener {
    final ManageContactActivity activity;
    AddressErrorListener(ManageContactActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        AddMember.showMessage(activity, "Address could not be loaded. Please check your connection and try again.", "e");
    }
}
