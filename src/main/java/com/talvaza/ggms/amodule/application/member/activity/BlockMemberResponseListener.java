/*
 * Handles the reply to a block-member request from MemberManagment, dismissing the dialog before
 * parsing. When "error" reads "false", it shows a success message, calls reloadIfNotSearch and
 * then reloads the list for the current memberListType. Otherwise the server's error_msg goes into
 * a snackbar on mainLayout. A missing key is caught and only logged.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import com.android.volley.Response;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class BlockMemberResponseListener implements Response.Listener<String> {

    final MemberManagment memberManagment;

    BlockMemberResponseListener(MemberManagment memberManagment) {
        this.memberManagment = memberManagment;
    }

    @Override
    public void onResponse(String response) {
        this.memberManagment.progressDialog.dismiss();

        JsonParser parser = new JsonParser(response);
        JSONObject jObj = parser.parseJson();
        try {
            // The test compares strings; a JSON boolean false still matches because getString
            // turns it into "false".
            if (jObj.getString("error").equals("false")) {
                AddMember.showMessage(this.memberManagment, "Member Blocked Successfully", "s");
                this.memberManagment.reloadIfNotSearch();
                // Reload Members list
                this.memberManagment.loadMembers(this.memberManagment.memberListType);

            } else {
                String eMsg = jObj.getString("error_msg");
                Snackbar.make(this.memberManagment.mainLayout, eMsg, Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            this.memberManagment.progressDialog.dismiss();
            e.printStackTrace();
        }

    }

}
