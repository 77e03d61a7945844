/*
 * Fills the address card of ManageContactActivity from the server's reply to the ADDRESS load. The
 * parsed "error" field decides the path. "false" writes block name, title and content to the three
 * address text views, sets the status, reveals mainLayout and closes the dialog. Any other value
 * closes the dialog and shows error_msg.
 */
package com.talvaza.ggms.amodule.website.contact.activity;

import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

class AddressLoadResponseListener implements com.android.volley.Response.Listener<String> {
    final ManageContactActivity activity;

    AddressLoadResponseListener(ManageContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {

        JsonParser jsonParser = new JsonParser(response);
        JSONObject jObj = jsonParser.parseJson();
        try {

            String error = jObj.getString("error");
            // All four keys must be present. If one is missing, getString throws and nothing on
            // screen changes; the catch closes the dialog and shows the error.
            if (error.equals("false")) {
                String block_name = jObj.getString("block_name");
                String title = jObj.getString("title");
                String content = jObj.getString("content");
                String msg = jObj.getString("msg");

                activity.addressTitleBlock.setText(block_name);
                activity.addressTitle.setText(title);
                activity.addressContent.setText(content);
                // The status text is fixed here and does not come from the reply.
                activity.addressStatus.setText("Showing");
                // onCreate hides mainLayout, so the screen content first appears here.
                activity.mainLayout.setVisibility(View.VISIBLE);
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
            // The exception text, which names the missing key, is shown to the user.
            AddMember.showMessage(activity, e.getMessage(), "e");
        }
    }
}
