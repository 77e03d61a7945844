/*
 * Handles the server's string reply for a WhatsAppSender request. The progress dialog closes
 * first, then the reply is parsed to JSON; an "error" of "false" lets the sender save the layout
 * as an image with this plan id, duration and type. Any other value shows a non-cancelable dialog
 * with error_msg, whose View Plan button opens the Subscription screen and whose other button does
 * nothing.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.app.AlertDialog;
import android.widget.RelativeLayout;

import com.android.volley.Response;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

    class MemberPlanResponseListener implements Response.Listener<String> {
        final WhatsAppSender sender;
        final RelativeLayout layout;
        final String planId;
        final String duration;
        final String type;

        MemberPlanResponseListener(WhatsAppSender whatsAppSender, RelativeLayout relativeLayout, String planId, String duration, String type) {
            this.sender = whatsAppSender;
            this.layout = relativeLayout;
            this.planId = planId;
            this.duration = duration;
            this.type = type;
        }

        @Override
        public void onResponse(String response) {
            // Dismissed before parsing, so the dialog closes even when the reply cannot be read.
            this.sender.progressDialog.dismiss();
            JSONObject object = new JsonResponseParser(response).parseJson();
            try {
                if (object.getString("error").equals("false")) {
                    this.sender.saveViewAsImage(this.layout, this.planId, this.duration, this.type);
                    return;
                }
                String string = object.getString("error_msg");
                AlertDialog.Builder builder = new AlertDialog.Builder(this.sender.activity);
                // Not cancelable, so only one of the two buttons closes the dialog.
                builder.setCancelable(false);
                builder.setMessage(string);
                builder.setPositiveButton("View Plan", new ViewPlanClickListener(this));
                builder.setNegativeButton("Cancle", new ViewPlanCancelListener(this));
                builder.create().show();
            } catch (JSONException e) {
                // A missing error or error_msg key ends here with only a stack trace, after the
                // progress dialog has already closed.
                e.printStackTrace();
            }
        }
    }
