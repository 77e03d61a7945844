/*
 * Handles the server's answer to a plan check before sharing. When "error" is "false", it saves
 * the layout as an image through the share helper. Otherwise it shows the server's "error_msg" in
 * a non-cancelable dialog with a button to view subscriptions and one to close.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.app.AlertDialog;
import android.widget.RelativeLayout;

import org.json.JSONException;
import org.json.JSONObject;

import com.talvaza.ggms.helper.JsonParser;

class PlanCheckResponseListener implements com.android.volley.Response.Listener<String> {

    final WhatsAppShareHelper helper;
    final RelativeLayout layout;
    final String value1;
    final String value2;
    final String value3;

    PlanCheckResponseListener(WhatsAppShareHelper whatsappsharehelper, RelativeLayout relativelayout, String s, String s1, String s2)
    {
        helper = whatsappsharehelper;
        layout = relativelayout;
        value1 = s;
        value2 = s1;
        value3 = s2;
    }

    @Override
    public void onResponse(String s)
    {
        helper.progressDialog.dismiss();
        JSONObject jsonobject = (new JsonParser(s)).parseJson();
        try
        {
            if(jsonobject.getString("error").equals("false"))
            {
                // The stored strings are passed in reverse order, value3 first, so the
                // constructor's third string becomes the first argument of saveViewAsImage.
                helper.saveViewAsImage(layout, value3, value2, value1);
                return;
            }
            String message = jsonobject.getString("error_msg");
            AlertDialog.Builder builder = new AlertDialog.Builder(helper.activity);
            // Not cancelable, so the dialog closes only through one of its two buttons, not
            // through back or an outside touch.
            builder.setCancelable(false);
            builder.setMessage(message);
            builder.setPositiveButton("View Plan", new ViewSubscriptionListener(this));
            builder.setNegativeButton("Cancle", new PlanConflictCancelListener(this));
            builder.create().show();
            return;
        }
        catch(JSONException jsonexception)
        {
            // When parsing fails, no dialog appears; the progress dialog was already closed at the
            // top.
            jsonexception.printStackTrace();
        }
    }
}
