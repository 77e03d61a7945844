/*
 * Builds the form body for the Volley string request that adds or updates a user. Every value
 * comes from fields of the AddUser object passed in at construction. Volley calls getParams only
 * when it sends the request, so the values reflect AddUser's state at that moment. The action
 * argument decides how the permission value is chosen.
 */
package com.talvaza.ggmsmultigym.amodule.application.usermgt.activity;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Submits the add (or update) user form.
 */
class AddUserRequest extends StringRequest {

    final AddUser addUser;
    final String action;

    AddUserRequest(AddUser outer, int method, String url,
                            Response.Listener listener,
                            Response.ErrorListener errorListener,
                            String action) {
        super(method, url, listener, errorListener);
        this.addUser = outer;
        this.action = action;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> params = new HashMap<>();
        params.put("name", addUser.draftAddress);
        params.put("phone_no", addUser.draftEmail);
        params.put("address", addUser.draftPassword);
        params.put("email", addUser.draftUsername);
        params.put("description", addUser.draftConfirmPassword);
        params.put("exprience", addUser.draftRoleType);
        params.put("dob", addUser.draftGender);
        params.put("gender", addUser.draftLogo);

        // op_type is left out when draftName equals "admin" in any letter case; draftName is also
        // sent lower-cased as account_type below.
        if (!addUser.draftName.equalsIgnoreCase("admin")) {
            params.put("op_type", addUser.draftDocId1);
        }
        params.put("password", addUser.draftDesc);
        params.put("gymid", addUser.gymSubsId);
        params.put("log_by", addUser.userId);
        params.put("account_type", addUser.draftName.toLowerCase());
        params.put("username", addUser.draftExperience);

        // Optional entries are added only when their strings are non-empty, and a null field here
        // throws a NullPointerException, so these fields must be set before the request is sent.
        if (!addUser.draftDocId3.isEmpty()) {
            params.put("logo", addUser.draftDocId3);
        }

        if (!addUser.doc1Encoded.isEmpty()) {
            params.put("id1", addUser.doc1Encoded);
        }
        if (!addUser.draftGymId.isEmpty()) {
            params.put("id2", addUser.draftGymId);
        }
        if (!addUser.draftGymNames.isEmpty()) {
            params.put("id3", addUser.draftGymNames);
        }

        // The "add" action always sends a permission: manual selection sends draftPermission
        // prefixed with "(," (so "3,5" becomes "(,3,5"), and otherwise the literal
        // "allpermissions" is sent.
        if (action.equalsIgnoreCase("add")) {
            if (addUser.manualButton.isChecked()) {
                params.put("permission", "(," + addUser.draftPermission);
            }else{
                params.put("permission", "allpermissions");
            }
        } else {
            if (addUser.updatePermCheck.isChecked()) {
                if (addUser.manualButton.isChecked()) {
                    params.put("permission", "(," + addUser.draftPermission);
                }else{
                    params.put("permission", "allpermissions");
                }

            }else{
                // When updatePermCheck is not ticked, the user's existing value from
                // user.getBloodGroup() is sent unchanged as permission.
                params.put("permission", addUser.user.getBloodGroup());
            }

        }


        return params;
    }
}
