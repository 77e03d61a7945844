/*
 * Handles a failed AddMember request by closing the screen's progress dialog and showing a
 * snackbar whose Reload action re-runs the screen's loading calls.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.google.android.material.snackbar.Snackbar;

import com.android.volley.Response;
import com.android.volley.VolleyError;

//Definig Snackbar and error
class ErrorSnackbarListener implements Response.ErrorListener {
    final AddMember addMemberScreen;

    ErrorSnackbarListener(AddMember addMember) {this.addMemberScreen = addMember;}
    //Handling error with snackbar(error handler)
    @Override
    public void onErrorResponse(VolleyError error) {
        addMemberScreen.progressDialog.dismiss();
        // LENGTH_INDEFINITE keeps the bar on screen until it is dismissed, for example by tapping
        // Reload.
        Snackbar snackbar = Snackbar
                .make(addMemberScreen.rootLayout, "Something Went Wrong!", Snackbar.LENGTH_INDEFINITE);
        // The action gets this listener and the snackbar so it can hide the bar and reach the
        // screen.
        snackbar.setAction("Reload", new ReloadClickListener(this,snackbar));
        snackbar.show();
    }
}
