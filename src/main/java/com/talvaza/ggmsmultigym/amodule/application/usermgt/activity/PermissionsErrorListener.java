/*
 * Shows a short toast when the permission list request fails; the permission tree and adapter are
 * not built or replaced.
 */
package com.talvaza.ggmsmultigym.amodule.application.usermgt.activity;

import android.widget.Toast;

class PermissionsErrorListener implements com.android.volley.Response.ErrorListener {
    final AddUser addUser;
    PermissionsErrorListener(AddUser addUser) {
        this.addUser = addUser;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
        Toast.makeText(addUser, "No Permission found! Try again", Toast.LENGTH_SHORT).show();
    }
}
