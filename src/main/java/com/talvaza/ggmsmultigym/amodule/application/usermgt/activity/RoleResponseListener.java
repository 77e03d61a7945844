/*
 * Fills the role spinner from a JSON array of role objects. roleNames, roleIds and roleTitles are
 * kept as parallel lists, and index 0 holds the "Select Role" placeholder. In "update" mode the
 * spinner selects the role whose name matches roleName, ignoring case, or else the placeholder.
 * The spinner is enabled only after its adapter is set.
 */
package com.talvaza.ggmsmultigym.amodule.application.usermgt.activity;

import android.widget.ArrayAdapter;

import app.resources.LayoutIds;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the user role list response and fills the role spinner.
 */
class RoleResponseListener implements Response.Listener<JSONArray> {

    final AddUser addUser;
    final String roleName;

    RoleResponseListener(AddUser outer, String roleName) {
        this.addUser = outer;
        this.roleName = roleName;
    }

    @Override
    public void onResponse(JSONArray response) {
        addUser.roleNames.add("Select Role");
        addUser.roleIds.add("");
        addUser.roleTitles.add("");

        String preRole = null;

        // All three getString calls run before anything is added, so an element that fails to
        // parse is skipped entirely and the lists stay aligned; if element 1 lacks "permission",
        // entries are added only for elements 0 and 2.
        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject jsonObject = response.getJSONObject(i);
                String name = jsonObject.getString("name");
                String id = jsonObject.getString("id");
                String permission = jsonObject.getString("permission");

                // If several names match, the last one wins. preRole keeps the server's spelling
                // because getPosition below matches exactly.
                if (roleName.equalsIgnoreCase(name)) {
                    preRole = name;
                }

                addUser.roleNames.add(name);
                addUser.roleIds.add(id);
                addUser.roleTitles.add(permission);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        addUser.spinnerAdapter = new ArrayAdapter<>(addUser.getBaseContext(),
                LayoutIds.spinner_item_m, addUser.roleNames);
        addUser.spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        addUser.userTypeSpinner.setAdapter(addUser.spinnerAdapter);

        if (addUser.mode.equals("update")) {
            if (preRole != null) {
                int spinnerPosition = addUser.spinnerAdapter.getPosition(preRole);
                addUser.userTypeSpinner.setSelection(spinnerPosition);
            } else {
                int spinnerPosition = addUser.spinnerAdapter.getPosition("Select Role");
                addUser.userTypeSpinner.setSelection(spinnerPosition);
            }
        }
        addUser.userTypeSpinner.setEnabled(true);
    }
}
