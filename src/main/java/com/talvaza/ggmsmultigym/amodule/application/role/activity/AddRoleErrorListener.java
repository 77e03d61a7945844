/*
 * Volley error callback for AddRole's submit request; it only closes the progress dialog, so the
 * form stays filled in and no message is shown.
 */
package com.talvaza.ggmsmultigym.amodule.application.role.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AddRoleErrorListener implements Response.ErrorListener {
    final AddRole activity;

    AddRoleErrorListener(AddRole activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        this.activity.progressDialog.dismiss();
    }
}
