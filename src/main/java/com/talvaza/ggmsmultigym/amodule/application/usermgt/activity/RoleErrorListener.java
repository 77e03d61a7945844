/*
 * When the role fetch fails, only the "Select Role" placeholder is added, with empty id and
 * permission entries at the same index. The spinner is still enabled, so the form stays usable.
 */
package com.talvaza.ggmsmultigym.amodule.application.usermgt.activity;

import android.widget.ArrayAdapter;

import app.resources.LayoutIds;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Fills the role spinner with the placeholder entry when the role list fails to load.
 */
class RoleErrorListener implements Response.ErrorListener {

    final AddUser addUser;

    RoleErrorListener(AddUser outer) {
        this.addUser = outer;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The three lists are appended to, not cleared, so each call adds one more placeholder
        // row.
        addUser.roleNames.add("Select Role");
        addUser.roleIds.add("");
        addUser.roleTitles.add("");

        addUser.spinnerAdapter = new ArrayAdapter<>(addUser.getBaseContext(),
                LayoutIds.spinner_item_m, addUser.roleNames);
        addUser.spinnerAdapter.setDropDownViewResource(LayoutIds.spinner_item_m);
        addUser.userTypeSpinner.setAdapter(addUser.spinnerAdapter);
        addUser.userTypeSpinner.setEnabled(true);
    }
}
