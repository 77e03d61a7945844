/*
 * Handles the reply to AddRole.submitRole. The raw body is parsed by JsonResponseParser. An
 * "error" field equal to "false" shows the server's msg, opens ManageRole and finishes the form.
 * Any other value shows msg in a Snackbar and leaves the form open for correction.
 */
package com.talvaza.ggmsmultigym.amodule.application.role.activity;

import android.content.Intent;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class AddRoleResponseListener implements Response.Listener<String> {
    final AddRole activity;

    AddRoleResponseListener(AddRole activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {

        // Dismissed before parsing so the dialog closes whatever the reply contains.
        this.activity.progressDialog.dismiss();
        JsonResponseParser jsonResponseParser = new JsonResponseParser(response);
        JSONObject result = jsonResponseParser.parseJson();

        try {

            String error = result.getString("error");

            // The flag is compared as text, so only the exact string "false" counts as success.
            if(error.equals("false"))
            {
                AddMember.showMessage(this.activity,result.getString("msg"),"s");

                Intent intent=new Intent(this.activity.getBaseContext(), ManageRole.class);
                this.activity.startActivity(intent);
                // Finishing the form means it is not left behind ManageRole on the back stack.
                this.activity.finish();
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
        }
    }
}
