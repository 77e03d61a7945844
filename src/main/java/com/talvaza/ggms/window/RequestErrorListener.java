/*
 * Runs when the contact request fails: closes the progress dialog and the request dialog, then
 * shows a generic error message.
 */
package com.talvaza.ggms.window;

import android.app.Dialog;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class RequestErrorListener implements com.android.volley.Response.ErrorListener {
    final Login owner;
    final Dialog dialog;

    RequestErrorListener(Login login, Dialog dialog) {
        owner = login;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // progressDialog was set by submitRequest before the request was queued.
        owner.progressDialog.dismiss();
        dialog.dismiss();
        AddMember.showMessage(owner, "Something Went Wrong!!", "e");
    }
}
