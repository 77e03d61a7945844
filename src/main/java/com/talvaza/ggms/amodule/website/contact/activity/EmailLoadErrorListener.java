/*
 * Volley error callback for the email update sent by ManageContactActivity.updateBlock, which
 * opened the "Updating..." dialog this listener closes; nothing else on screen changes.
 */
package com.talvaza.ggms.amodule.website.contact.activity;

import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class EmailLoadErrorListener implements com.android.volley.Response.ErrorListener {
    final ManageContactActivity activity;

    EmailLoadErrorListener(ManageContactActivity activity) {
        this.activity = activity;
    }

    /**
     * Closes the progress dialog and tells the user the request failed.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        AddMember.showMessage(activity, "Something Went Wrong", "e");
    }
}
