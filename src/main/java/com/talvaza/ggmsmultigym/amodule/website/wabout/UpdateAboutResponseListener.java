/*
 * Handles the string reply to an About save, parsed through JsonResponseParser. On success it
 * refills both fields from the title and body the server sends back, leaves edit mode by hiding
 * the label and locking the fields, and shows the server's msg with the "s" kind. Otherwise it
 * closes the dialog and shows error_msg.
 */
package com.talvaza.ggmsmultigym.amodule.website.wabout;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateAboutResponseListener implements Response.Listener<String> {

    final ManageAboutActivity activity;

    UpdateAboutResponseListener(ManageAboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        JsonResponseParser responseParser = new JsonResponseParser(response);
        JSONObject jsonObject = responseParser.parseJson();

        try {
            String err = jsonObject.getString("error");

            // Only the exact string "false" counts as success. Any other value reads error_msg
            // instead.
            if(err.equals("false")) {

                String title = jsonObject.getString("title");
                String body = jsonObject.getString("body");
                String message = jsonObject.getString("msg");

                Spanned parsedContent = Html.fromHtml(body);

                // The fields are rewritten from the server's copy, so the screen shows what was
                // stored rather than what was typed. The title goes through parseTitle and the
                // body through Html.fromHtml, as on load.
                activity.titleField.setText(ManageAboutActivity.parseTitle(title).trim());
                activity.contentField.setText(parsedContent);

                activity.editModeView.setVisibility(View.GONE);

                // disable the title field
                activity.titleField.setEnabled(false);

                // disable the content field
                activity.contentField.setEnabled(false);

                AddMember.showMessage(activity,message,"s");

                activity.progressDialog.dismiss();

            }

            else{
                 activity.progressDialog.dismiss();

                String error_msg = jsonObject.getString("error_msg");
               AddMember.showMessage(activity,error_msg, "e");

            }

        } catch (JSONException e) {
            // A missing key only prints the stack trace here. No message is shown and the dialog
            // is not dismissed in this path.
            e.printStackTrace();
        }

    }
}
