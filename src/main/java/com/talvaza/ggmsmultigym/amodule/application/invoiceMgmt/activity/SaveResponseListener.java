/*
 * Handles the server's string reply to an invoice save or check. It parses the reply into JSON,
 * and if "error" is "false" it goes on to activity.deleteInvoice for the same invoice. Otherwise
 * it shows the server's error_msg.
 */
package com.talvaza.ggmsmultigym.amodule.application.invoiceMgmt.activity;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class SaveResponseListener implements Response.Listener<String> {
    final InvoiceManagement activity;
    final String invoiceId;
    final String invoiceNo;

    SaveResponseListener(InvoiceManagement activity, String invoiceId, String invoiceNo) {
        this.activity = activity;
        this.invoiceId = invoiceId;
        this.invoiceNo = invoiceNo;
    }

    @Override
    public void onResponse(String response) {
        activity.progressDialog.dismiss();
        JsonResponseParser responseParser = new JsonResponseParser(response);
        JSONObject obj = responseParser.parseJson();
        try {
            // "error" is compared as the text "false", so a value such as "FALSE" or a missing
            // field does not count as success.
            boolean e = obj.getString("error").equals("false");
            if (e) {
                // Deletion happens only after the server reports no error, which chains the check
                // request and the delete request in that order.
                activity.deleteInvoice(invoiceId, invoiceNo);
            } else {
                String er_msg = obj.getString("error_msg");
                AddMember.showMessage(activity, er_msg, "e");
            }
        } catch (JSONException e) {
            // A reply without "error", or without "error_msg" on failure, lands here and shows no
            // message to the user.
            activity.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
