/*
 * Applies a successful email update to the contact screen. On success, the edit form is hidden,
 * all three contact cards are shown again, the email card takes the returned title and content,
 * and the server's "msg" is shown. Otherwise "error_msg" is shown.
 */
package com.talvaza.ggmsmultigym.amodule.website.contact.activity;

import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class ContactDetailsResponseListener implements com.android.volley.Response.Listener<String> {
    final ManageContactActivity activity;
    ContactDetailsResponseListener(ManageContactActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResponse(String resp) {
        JSONObject json = new JsonResponseParser(resp).parseJson();
        try {
            if (json.getString("error").equals("false")) {
                // All three keys are read before any view changes. A missing key leaves the form
                // open; the catch closes the dialog and shows the error.
                String newTitle = json.getString("title");
                String newContent = json.getString("content");
                String msg = json.getString("msg");
                // Only the email card's text changes here; the address and phone cards are made
                // visible but keep their earlier text.
                activity.editLayout.setVisibility(View.GONE);
                activity.addressCard.setVisibility(View.VISIBLE);
                activity.phoneCard.setVisibility(View.VISIBLE);
                activity.emailCard.setVisibility(View.VISIBLE);
                activity.emailTitle.setText(newTitle);
                activity.emailContent.setText(newContent);
                AddMember.showMessage(activity, msg, "s");
                activity.progressDialog.dismiss();
            } else {
                activity.progressDialog.dismiss();
                // A reply without "error_msg" still closes the dialog, because dismissal happens
                // before the key is read; the catch then shows the exception message.
                String errorMsg = json.getString("error_msg");
                AddMember.showMessage(activity, errorMsg, "e");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.progressDialog.dismiss();
            AddMember.showMessage(activity, e.getMessage(), "e");
        }

    }
}
