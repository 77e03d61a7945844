/*
 * Listener for the unblock reply. It shares MemberManagment's progress dialog, main layout and
 * current memberListType, and reloads the dashboard only after a success.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import com.android.volley.Response;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of the unblock request: on "error" "false" the list is reloaded, else error_msg is shown.
 */
class UnblockMemberResponseListener implements Response.Listener<String> {

    final MemberManagment memberManagment;

    UnblockMemberResponseListener(MemberManagment memberManagment) {
        this.memberManagment = memberManagment;
    }

    @Override
    public void onResponse(String response) {
        // The dialog closes before parsing, so it goes away even when the reply cannot be read.
        memberManagment.progressDialog.dismiss();
        JSONObject jObj = new JsonParser(response).parseJson();
        try {
            if (jObj.getString("error").equals("false")) {
                AddMember.showMessage(memberManagment, "Member Unblocked Successfully", "s");
                // Reloading with memberListType keeps the list the user was viewing.
                memberManagment.loadDashboard(memberManagment.memberListType);
            } else {
                Snackbar.make(memberManagment.mainLayout, jObj.getString("error_msg"), Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            // A reply missing "error" or "error_msg" ends here, and the user sees nothing.
            e.printStackTrace();
        }
    }
}
