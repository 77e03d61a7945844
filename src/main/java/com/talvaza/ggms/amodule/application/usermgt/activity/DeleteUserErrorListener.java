/*
 * Volley error callback for the delete-user request. It only closes UserManagment's progress
 * dialog, so a failed delete shows no message and leaves the list unchanged.
 */
package com.talvaza.ggms.amodule.application.usermgt.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DeleteUserErrorListener implements Response.ErrorListener {
    final UserManagment activity;

    DeleteUserErrorListener(UserManagment userManagment) {
        this.activity = userManagment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        this.activity.progressDialog.dismiss();
    }
}
