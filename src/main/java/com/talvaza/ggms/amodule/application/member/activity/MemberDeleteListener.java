/*
 * Handles the server reply to a member deletion: it closes the progress dialog, reads the JSON
 * reply, and then either confirms and refreshes the member list or shows the server's error text
 * in a snackbar.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import com.android.volley.Response;
import com.google.android.material.snackbar.Snackbar;

import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

class MemberDeleteListener implements Response.Listener<String> {

    final MemberManagment memberManagment;

    MemberDeleteListener(MemberManagment managment) {
        this.memberManagment = managment;
    }



    @Override
    public void onResponse(String response) {
        memberManagment.progressDialog.dismiss();
        JSONObject jsonResponse = new JsonParser(response).parseJson();
        try {
            // Success is signalled by the "error" field holding the text "false"; any other value
            // takes the error branch and shows "error_msg".
            if (jsonResponse.getString("error").equals("false")) {
                AddMember.showMessage(memberManagment, "Member Deleted Successfully", "s");
                // Reloads with the list type currently shown, then lets reloadIfNotSearch run.
                memberManagment.loadMembers(memberManagment.memberListType);
                memberManagment.reloadIfNotSearch();

            } else {
                String message= jsonResponse.getString("error_msg");
                Snackbar.make(memberManagment.mainLayout, message, Snackbar
                        .LENGTH_LONG).show();

            }
        } catch (JSONException e) {
            memberManagment.progressDialog.dismiss();
            e.printStackTrace();
        }

    }
}
