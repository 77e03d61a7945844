/*
 * Applies the server's reply to the email update from ManageContactActivity.updateBlock. When
 * "error" is "false" it hides the edit form, shows all three contact cards, writes the new email
 * title and content, shows the server's msg as a success and closes the dialog. Otherwise the
 * dialog closes and error_msg is shown, or the JSON exception text if a key is missing.
 */
package com.talvaza.ggms.amodule.website.contact.activity;

import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

class EmailLoadResponseListener implements com.android.volley.Response.Listener<String> {
    final ManageContactActivity activity;

    EmailLoadResponseListener(ManageContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        JsonParser jsonParser = new JsonParser(response);
        JSONObject jObj = jsonParser.parseJson();
        try {

            String error = jObj.getString("error");
            if (error.equals("false")) {
                // Title, content and msg must all be present before any view changes; a missing
                // key skips all of this and goes to the catch.
                String title = jObj.getString("title");
                String content = jObj.getString("content");
                String msg = jObj.getString("msg");

                // All three cards are made visible together, not only the email card.
                activity.editLayout.setVisibility(View.GONE);
                activity.cardAddress.setVisibility(View.VISIBLE);
                activity.cardPhone.setVisibility(View.VISIBLE);
                activity.cardEmail.setVisibility(View.VISIBLE);
                activity.emailTitle.setText(title);
                activity.emailContent.setText(content);
                AddMember.showMessage(activity, msg, "s");

                activity.progressDialog.dismiss();

            } else {

                activity.progressDialog.dismiss();
                String errorMsg = jObj.getString("error_msg");
                AddMember.showMessage(activity, errorMsg, "e");
            }
        } catch (JSONException e) {
            // JSON error
            e.printStackTrace();
            activity.progressDialog.dismiss();
            AddMember.showMessage(activity, e.getMessage(), "e");
        }

    }
}
