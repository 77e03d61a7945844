/*
 * Handles the server reply to a payment deletion. On success it reports it, closes the history
 * dialog and reloads the invoice for the stored invoice id and the screen's invoice number. On
 * failure it shows the server's "error_msg".
 */
package com.talvaza.ggms.amodule.application.member.activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.talvaza.ggms.helper.JsonParser;

class AddPaymentDeleteResponseListener implements com.android.volley.Response.Listener<String> {

    final AddPayment addPayment;
    final String invoiceId;

    AddPaymentDeleteResponseListener(AddPayment addpayment, String s)
    {
        addPayment = addpayment;
        invoiceId = s;
    }

    @Override
    public void onResponse(String s)
    {
        addPayment.progressDialog.dismiss();
        JSONObject jsonobject = (new JsonParser(s)).parseJson();
        try
        {
            // Success is the string "false" in "error"; any other value shows the error message,
            // and a missing key ends in the catch.
            if(jsonobject.getString("error").equals("false"))
            {
                AddMember.showMessage(addPayment, "Payment deleted Successfully", "s");
                addPayment.historyDialog.dismiss();
                addPayment.loadInvoice(invoiceId, addPayment.invoiceNo, "");
                return;
            }
            String message = jsonobject.getString("error_msg");
            AddMember.showMessage(addPayment, message, "e");
            return;
        }
        catch(JSONException jsonexception)
        {
            addPayment.progressDialog.dismiss();
            jsonexception.printStackTrace();
        }
    }
}
