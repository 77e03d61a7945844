/*
 * Handles the server reply to the invoice SMS request. It closes the waiting dialog and parses the
 * reply. On success it prepares a "Generating PDF" dialog and schedules GeneratePdfRunnable after
 * a short delay. On failure it shows the server's message with a View Plan button and a dismiss
 * button.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

class InvoiceSendListener implements Response.Listener<String> {
    final InvoiceSmsClickListener owner;

    InvoiceSendListener(InvoiceSmsClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response) {
        owner.invoice.progressDialog.dismiss();
        JSONObject j_resp = new JsonResponseParser(response).parseJson();
        try {
            String error = j_resp.getString("error");
            // The flag is read as text, so only the exact string "false" counts as success; any
            // other value takes the failure branch.
            if (error.equals("false")) {
                // The new dialog replaces the dismissed one in the shared field so the PDF step
                // can reach it; it is not shown here.
                owner.invoice.progressDialog = new ProgressDialog(owner.invoice);
                owner.invoice.progressDialog.setTitle("Please wait");
                owner.invoice.progressDialog.setMessage("Generating PDF");
                // Volley delivers this callback on the main thread, so the Handler posts the PDF
                // step to the main thread 200 ms later.
                new Handler().postDelayed(new GeneratePdfRunnable(this), 200);
            } else {
                // A failure reply carries its text in "error_msg".
                String msg = j_resp.getString("error_msg");
                AlertDialog.Builder alertSuccess = new AlertDialog.Builder(owner.invoice);
                alertSuccess.setCancelable(false);
                alertSuccess.setMessage(msg);
                alertSuccess.setPositiveButton("View Plan", new SubscriptionOpenListener(this));
                alertSuccess.setNegativeButton("Cancle", new DismissDialogClickListener2(this));
                alertSuccess.create().show();
            }
        } catch (JSONException e) {
            // A missing "error" or "error_msg" key lands here; the dialog was already dismissed at
            // the top.
            owner.invoice.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
