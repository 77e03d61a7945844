/*
 * Handles the reply to a payment delete. On success it confirms, closes the payment history sheet
 * and reloads the invoice, passing the deleted payment's id, the screen's invoiceNo and an empty
 * string; otherwise it shows the server's error_msg.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

class PaymentDeleteResponseListener implements com.android.volley.Response.Listener<String> {
    final AddPayment payment;
    final String paymentId;

    PaymentDeleteResponseListener(AddPayment payment, String paymentId) {
        this.payment = payment;
        this.paymentId = paymentId;
    }

    @Override
    public void onResponse(String response) {
        // Dismissed before parsing so the progress dialog closes on every reply.
        this.payment.progressDialog.dismiss();
        JSONObject jsonObject = new JsonResponseParser(response).parseJson();
        try {
            if (jsonObject.getString("error").equals("false")) {
                AddMember.showMessage(this.payment, "Payment deleted Successfully", "s");
                // The sheet is closed before the reload starts, so the refreshed invoice is not
                // shown behind stale history.
                this.payment.payHistorySheet.dismiss();
                this.payment.loadMemberInvoice(this.paymentId, this.payment.invoiceNo, "");
            } else {
                String errorMsg = jsonObject.getString("error_msg");
                AddMember.showMessage(this.payment, errorMsg, "e");
            }
        } catch (JSONException e) {
            this.payment.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
