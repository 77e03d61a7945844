/*
 * Handles the delete reply: dismisses the progress dialog, parses the body and checks the "error"
 * field against the string "false". On success it shows the server's msg and reloads the list with
 * the activity's current filterType; otherwise it shows error_msg. A missing field raises
 * JSONException, which is only logged.
 */
package com.talvaza.ggmsmultigym.amodule.application.receiptMgmt.activity;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class DeleteResponseListener implements Response.Listener<String> {
    final ReceiptManagement activity;

    DeleteResponseListener(ReceiptManagement activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {

        activity.progressDialog.dismiss();
        JSONObject jsonObject = new JsonResponseParser(response).parseJson();
        try {
            if (jsonObject.getString("error").equals("false")) {
                AddMember.showMessage(activity, jsonObject.getString("msg"),"e");
                activity.loadReceipts(activity.filterType);
            } else {
                String error_msg = jsonObject.getString("error_msg");
                AddMember.showMessage(activity, error_msg,"e");
            }
        } catch (JSONException e) {
            activity.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
