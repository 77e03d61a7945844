/*
 * Volley error callback for the add-user POST built in NAddUser.addUser: it closes the progress
 * dialog that addUser opened and shows a long toast so the user can submit again.
 */
package com.talvaza.ggms.amodule.application.usermgt.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import android.widget.Toast;

class AddUserErrorListener implements Response.ErrorListener{
    final NAddUser activity;

    AddUserErrorListener(NAddUser activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Unable to add user. Please try again.", Toast.LENGTH_LONG).show();
    }
}
