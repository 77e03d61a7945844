/*
 * Writes the phone card of ManageContactActivity from the reply to the PHONE_NUMBERS load. An
 * "error" of "false" sets block name, title, content and a fixed status; any other value shows
 * error_msg.
 */
package com.talvaza.ggms.amodule.website.contact.activity;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

class PhoneLoadResponseListener implements com.android.volley.Response.Listener<String> {
    final ManageContactActivity activity;

    PhoneLoadResponseListener(ManageContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {

        JsonParser jsonParser = new JsonParser(response);
        JSONObject jObj = jsonParser.parseJson();
        try {

            String error = jObj.getString("error");
            // Unlike the address listener, it never touches progressDialog and leaves that to the
            // address reply.
            if (error.equals("false")) {
                // All four keys are read before any view changes, so one missing key leaves the
                // card as it was and only prints the trace.
                String block_name = jObj.getString("block_name");
                String title = jObj.getString("title");
                String content = jObj.getString("content");
                String msg = jObj.getString("msg");

                activity.phoneTitleBlock.setText(block_name);
                activity.phoneTitle.setText(title);
                activity.phoneContent.setText(content);
                activity.phoneStatus.setText("Showing");

            } else {

                String errorMsg = jObj.getString("error_msg");
                AddMember.showMessage(activity, errorMsg, "e");
            }
        } catch (JSONException e) {
            // JSON error
            e.printStackTrace();
        }
    }
}
