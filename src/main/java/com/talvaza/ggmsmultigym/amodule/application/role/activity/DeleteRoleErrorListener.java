/*
 * Volley error callback for the delete request; it only closes the progress dialog, so the list is
 * not reloaded and no message appears.
 */
package com.talvaza.ggmsmultigym.amodule.application.role.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DeleteRoleErrorListener implements Response.ErrorListener {
    final ManageRole activity;

    DeleteRoleErrorListener(ManageRole activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        activity.progressDialog.dismiss();
    }
}
