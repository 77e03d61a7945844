/*
 * Handles the answer to the invoice check: it closes the progress dialog and parses the body
 * through JsonParser. Only an "error" value of exactly the string "false" goes on to deleteInvoice
 * with the same id and payment type, so the delete is a second request chained onto this one. Any
 * other value shows the server's error_msg and stops there.
 */
package com.talvaza.ggms.amodule.application.invoiceMgmt.activity;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

import com.talvaza.ggms.helper.JsonParser;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class CheckInvoiceResponseListener implements Response.Listener<String> {
    private final InvoiceManagement activity;
    private final String invoiceId;
    private final String paymentType;

    CheckInvoiceResponseListener(InvoiceManagement activity, String invoiceId, String paymentType) {
        this.activity = activity;
        this.invoiceId = invoiceId;
        this.paymentType = paymentType;
    }

    @Override
    public void onResponse(String response) {
        activity.progressDialog.dismiss();
        JsonParser parser = new JsonParser(response);
        JSONObject object = parser.parseJson();
        try {
            // A missing "error" or "error_msg" key throws JSONException and lands in the catch
            // below, which shows the user nothing.
            if (object.getString("error").equals("false")) {
                activity.deleteInvoice(invoiceId, paymentType);
            } else {
                String msg = object.getString("error_msg");
                AddMember.showMessage(activity, msg, "e");
            }
        } catch (JSONException e) {
            activity.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
