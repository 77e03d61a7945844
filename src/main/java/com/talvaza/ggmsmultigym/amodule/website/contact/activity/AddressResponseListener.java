/*
 * Fills the address card from the server's reply. When "error" is "false", it copies block_name,
 * title and content into the card, marks it "Showing" and reveals the main layout hidden in
 * onCreate. Otherwise it shows "error_msg".
 */
package com.talvaza.ggmsmultigym.amodule.website.contact.activity;

import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class AddressResponseListener implements com.android.volley.Response.Listener<String> {
    final ManageContactActivity activity;
    AddressResponseListener(ManageContactActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResponse(String resp) {

        JSONObject json = new JsonResponseParser(resp).parseJson();
        try {
            if (json.getString("error").equals("false")) {
                String blockName = json.getString("block_name");
                String title = json.getString("title");
                String content = json.getString("content");
                // The value is discarded, but getString still throws when "msg" is missing, so
                // such a reply updates no views and ends in the catch.
                json.getString("msg");
                activity.addressTitleBlock.setText(blockName);
                activity.addressTitle.setText(title);
                activity.addressContent.setText(content);
                // The status text is fixed; no status value from the reply is used.
                activity.addressStatus.setText("Showing");
                activity.mainLayout.setVisibility(View.VISIBLE);

                activity.progressDialog.dismiss();
            } else {
                activity.progressDialog.dismiss();
                String errorMsg = json.getString("error_msg");
                AddMember.showMessage(activity, errorMsg, "e");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.progressDialog.dismiss();
            // The exception's own message is what the user sees here.
            AddMember.showMessage(activity, e.getMessage(), "e");
        }


    }
}
