/*
 * Handles a failed email save by dismissing the progress dialog and showing a "could not be saved"
 * message.
 */
package com.talvaza.ggmsmultigym.amodule.website.contact.activity;

import com.android.volley.VolleyError;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class ContactDetailsErrorListener implements com.android.volley.Response.ErrorListener {
    final ManageContactActivity activity;
    ContactDetailsErrorListener(ManageContactActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        AddMember.showMessage(activity, "Email could not be saved. Please check your connection and try again.", "e");
    }
}
