/*
 * Volley error listener for the profile screen. It closes the progress dialog and shows the same
 * connection message whatever the error was.
 */
package com.talvaza.commerce.user.profile;

import android.app.AlertDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggms.R;

class ErrorDialogListener implements Response.ErrorListener {
    final UserProfile owner;

    ErrorDialogListener(UserProfile profile) {
        owner=profile;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        owner.progressDialog.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(owner);

        // The dialog is non-cancelable, so back presses and outside taps don't close it and only
        // the Ok button does.
        builder.setCancelable(false);
        builder.setMessage(R.string.conn_data);
        builder.setPositiveButton("Ok",new DismissDialogClickListener2(this));
        AlertDialog alertDialog=builder.create();
        alertDialog.show();
    }
}
