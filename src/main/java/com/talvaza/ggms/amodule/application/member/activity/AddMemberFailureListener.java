/*
 * Handles a failed request from the add-member screen. It closes the progress dialog and shows an
 * indefinite snackbar whose Reload action runs SnackbarReloadListener.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import com.google.android.material.snackbar.Snackbar;

class AddMemberFailureListener implements com.android.volley.Response.ErrorListener {

    final AddMember addMember;

    AddMemberFailureListener(AddMember addmember)
    {
        addMember = addmember;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error)
    {
        addMember.progressDialog.dismiss();
        // LENGTH_INDEFINITE: the Reload action stays available until it is used.
        Snackbar snackbar = Snackbar.make(addMember.rootLayout, "Something Went Wrong!", Snackbar.LENGTH_INDEFINITE);
        // The snackbar itself is passed in so the reload handler can dismiss it before asking
        // again.
        snackbar.setAction("Reload", new SnackbarReloadListener(this, snackbar));
        snackbar.show();
    }
}
