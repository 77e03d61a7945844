/*
 * Handles the reply to unblocking a member, with the same steps as MemberBlockResponseListener and
 * a different confirmation. An "error" of "false" confirms success, reloads members for the
 * current sessionType and refreshes the list. Any other value shows "error_msg" in a Snackbar on
 * mainLayout.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

class MemberUnblockResponseListener implements Response.Listener<String> {
    final MemberManagment managment;

    MemberUnblockResponseListener(MemberManagment managment) {
        this.managment = managment;
    }

    @Override
    public void onResponse(String response) {
        // Dismissed first so the dialog closes even when the reply can't be parsed.
        managment.progressDialog.dismiss();
        JSONObject json = new JsonResponseParser(response).parseJson();
        try {
            if (json.getString("error").equals("false")) {
                AddMember.showMessage(managment, "Member Unblocked Successfully", "s");
                managment.loadMembers(managment.sessionType);
                managment.refreshList();
            } else {
                String msg = json.getString("error_msg");
                Snackbar.make(managment.mainLayout, msg, Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            managment.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
