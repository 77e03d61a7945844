/*
 * Handles the reply to the delete POST. It closes the progress dialog, reads the "error" field of
 * the JSON body, and then either shows the server's message and reloads the list or shows the
 * server's error_msg.
 */
package com.talvaza.ggms.amodule.application.receiptMgmt.activity;

import com.android.volley.Response;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

class DeleteResponseListener implements Response.Listener<String>
{
    final ReceiptManagement activity;

    DeleteResponseListener(ReceiptManagement activity) {
        this.activity = activity;
    }


    @Override
    public void onResponse(String unused)
    {
        this.activity.progressDialog.dismiss();
        JsonParser parse=new JsonParser(unused);
        JSONObject jsonObject= parse.parseJson();
        try {
            // A missing "error" or "msg" key throws JSONException, which is only logged, so the
            // user sees nothing and the list is not reloaded.
            String msg=jsonObject.getString("error");
            // When error is "false", the server's msg is shown and the list reloads from page 1
            // with the current filter. Otherwise only error_msg is shown.
            if (msg.equals("false")) {
                AddMember.showMessage(activity,jsonObject.getString("msg"),"e");
                // loadReceipts rebuilds the list from page 1, so the deleted row disappears only
                // once that reply arrives.
                activity.loadReceipts(activity.filterType);
            }
            else {
                String error_msg=jsonObject.getString("error_msg");
                AddMember.showMessage(activity,error_msg,"e");
            }
        }
        catch (JSONException e) {
            this.activity.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
