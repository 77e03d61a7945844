/*
 * Handles the server reply to the invoice SMS post. It parses the JSON, and when "error" is the
 * text "false" it schedules GeneratePdfRunnable; otherwise it shows error_msg in a dialog that
 * offers to open subscription plans.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.appcompat.app.AlertDialog;

import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

class PdfResponseListener implements com.android.volley.Response.Listener<String> {

    final InvoiceSmsClickListener outer2;

    PdfResponseListener(InvoiceSmsClickListener invoiceSmsClickListener) {
        outer2 = invoiceSmsClickListener;
    }

    @Override
    public void onResponse(String response) {
        // The SMS wait dialog closes before parsing; the PDF step gets its own dialog, which is
        // configured here but not shown here.
        outer2.outer.progressDialog.dismiss();
        JsonParser jsonParser = new JsonParser(response);
        JSONObject jsonObject = jsonParser.parseJson();


        try {
            if (jsonObject.getString("error").equals("false")) {

                outer2.outer.progressDialog = new ProgressDialog(outer2.outer);
                outer2.outer.progressDialog.setTitle("Please wait");
                outer2.outer.progressDialog.setMessage("Generating PDF");

                Handler handler = new Handler();
                // The 200 ms delay runs on the thread that created the Handler, which is the main
                // thread for a Volley response.
                handler.postDelayed(new GeneratePdfRunnable(this), 200);

            }else {
                String strtext = jsonObject.getString("error_msg");
                AlertDialog.Builder builder = new AlertDialog.Builder(outer2.outer);
                // The dialog is not cancelable, so the user must pick one of the two buttons.
                builder.setCancelable(false);
                builder.setMessage(strtext);
                builder.setPositiveButton("View Plan", new OpenSubscriptionClickListener(this));
                builder.setNegativeButton("Cancle", new NoOpDialogClickListener(this));
                AlertDialog alert11 = builder.create();
                alert11.show();
            }


        } catch (JSONException e) {
            outer2.outer.progressDialog.dismiss();
            e.printStackTrace();
        }


    }

}
