/*
 * Handles the reply to ManageRole.deleteRole. It dismisses the dialog, parses the body through
 * JsonResponseParser and reads the "error" and "msg" fields. The string "false" counts as success:
 * a fixed message is shown and the list is reloaded. Any other value shows the server's msg in a
 * Snackbar.
 */
package com.talvaza.ggmsmultigym.amodule.application.role.activity;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class DeleteRoleResponseListener implements Response.Listener<String> {
    final ManageRole activity;

    DeleteRoleResponseListener(ManageRole activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {

        this.activity.progressDialog.dismiss();

        JsonResponseParser jsonResponseParser = new JsonResponseParser(response);
        JSONObject result = jsonResponseParser.parseJson();

        try {

            String error = result.getString("error");

            // Compared as text, so any value other than exactly "false" takes the failure branch.
            if(error.equals("false"))
            {
                AddMember.showMessage(this.activity,"Role Deleted Successfully","s");

                // loadRoles opens its own wait dialog and rebuilds the list, so the deleted role
                // disappears only if the server no longer returns it.
                this.activity.loadRoles();
            }
            else
            {
                String msg=result.getString("msg");

                Snackbar snackbar = Snackbar.make(this.activity.mainll, msg, Snackbar.LENGTH_LONG);
                snackbar.show();
            }

        } catch (JSONException e) {
            this.activity.progressDialog.dismiss();
            e.printStackTrace();

            Snackbar.make(this.activity.mainll, "Could not read the server response", Snackbar.LENGTH_LONG).show();

            // An unreadable reply still triggers a reload, so the list shows whatever the server
            // now holds.
            this.activity.loadRoles();
        }
    }
}
