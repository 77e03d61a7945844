/*
 * Error callback for the permission-list fetch: it shows a short toast and nothing else, and no
 * progress dialog is touched because loadParentPermissions opens none.
 */
package com.talvaza.ggms.amodule.application.usermgt.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PermissionErrorListener implements Response.ErrorListener{
    final NAddUser activity;

    PermissionErrorListener(NAddUser activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, "No Permission found! Try again", Toast.LENGTH_SHORT).show();
    }
}
