/*
 * Handles the server reply to an address save. On success it closes the editor, shows the three
 * cards again, writes the returned title and content into the address views and shows the server
 * message as a success. On a server error or unreadable JSON it shows an error. The progress
 * dialog is dismissed on every path.
 */
package com.talvaza.ggmsmultigym.amodule.website.contact.activity;

import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class ManageContactLoadedResponseListener implements com.android.volley.Response.Listener<String> {

    final ManageContactActivity activity;

    ManageContactLoadedResponseListener(ManageContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {

        JsonResponseParser responseParser = new JsonResponseParser(response);
        JSONObject resultObject = responseParser.parseJson();

        try {
            // Only the exact string "false" is treated as success. Any other value, including a
            // missing content key, leads to one of the error paths below.
            if (resultObject.getString("error").equals("false")) {

                String title = resultObject.getString("title");
                String content = resultObject.getString("content");
                String msg = resultObject.getString("msg");

                // The editor is hidden and all three cards are shown again, which reverses what
                // the edit click listeners did.
                activity.editLayout.setVisibility(View.GONE);
                activity.addressCard.setVisibility(View.VISIBLE);
                activity.phoneCard.setVisibility(View.VISIBLE);
                activity.emailCard.setVisibility(View.VISIBLE);

                // The views are updated from the server's echo rather than from the edited text,
                // so the card shows what the server stored.
                activity.addressTitle.setText(title);
                activity.addressContent.setText(content);

                // "s" selects the success style of AddMember.showMessage.
                AddMember.showMessage(activity, msg, "s");

                activity.progressDialog.dismiss();

            } else {
                // Here the dialog is dismissed before error_msg is read. If that read throws, the
                // catch dismisses it again and shows the exception text.
                activity.progressDialog.dismiss();
                String msg = resultObject.getString("error_msg");
                AddMember.showMessage(activity, msg, "e");
            }
        } catch (JSONException e) {
            // A malformed reply still closes the dialog and shows the parser's message, so the
            // screen does not stay stuck on "Updating...".
            e.printStackTrace();
            activity.progressDialog.dismiss();
            AddMember.showMessage(activity, e.getMessage(), "e");
        }
    }
}
