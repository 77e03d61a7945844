/*
 * Fills the phone block of the contact screen from a server reply. The string is parsed to JSON.
 * An error flag of "false" puts block name, title and content into the phone views and marks the
 * status as showing. Any other flag shows error_msg as an error.
 */
package com.talvaza.ggmsmultigym.amodule.website.contact.activity;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class ManageContactInfoResponseListener implements com.android.volley.Response.Listener<String> {

    final ManageContactActivity activity;

    ManageContactInfoResponseListener(ManageContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {

        JsonResponseParser responseParser = new JsonResponseParser(response);
        JSONObject resultObject = responseParser.parseJson();

        try {
            // Success needs the exact string "false". A missing key throws JSONException, which is
            // only printed here, and then no view changes.
            if (resultObject.getString("error").equals("false")) {
                String blockName = resultObject.getString("block_name");
                String title = resultObject.getString("title");
                String content = resultObject.getString("content");
                String msg = resultObject.getString("msg");

                activity.phoneTitleBlock.setText(blockName);
                activity.phoneTitle.setText(title);
                activity.phoneContent.setText(content);
                // The text "Showing" is fixed and does not depend on the reply.
                activity.phoneStatus.setText("Showing");
            } else {

                // On a server-reported failure only the message is shown, and the phone views keep
                // their old text.
                String msg = resultObject.getString("error_msg");
                AddMember.showMessage(activity, msg, "e");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
