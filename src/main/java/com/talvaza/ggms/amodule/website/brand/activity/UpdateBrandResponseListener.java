/*
 * Handles the JSON reply to a brand save sent from AddBrandActivity. On success it opens
 * ManageBrandActivity, finishes the form with a slide transition and shows the server's msg.
 * Otherwise it shows the server's error_msg, or a generic error when the reply lacks the expected
 * keys.
 */
package com.talvaza.ggms.amodule.website.brand.activity;

import android.content.Intent;

import com.android.volley.Response;
import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateBrandResponseListener implements Response.Listener<String> {
    final AddBrandActivity activity;

    UpdateBrandResponseListener(AddBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {

        JsonParser jsonParser = new JsonParser(response);
        JSONObject jsonObject = jsonParser.parseJson();

        try {

            // Only the exact string "false" counts as success. A missing "error", "msg" or
            // "error_msg" key throws JSONException, which is logged; the progress dialog is then
            // dismissed and an error shown.
            if (jsonObject.getString("error").equals("false")) {

                // msg is read before any navigation, so a reply without it throws into the catch
                // while the form is still open.
                String msg = jsonObject.getString("msg");
                Intent intent = new Intent(activity, ManageBrandActivity.class);
                activity.startActivity(intent);
                activity.finish();
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                // The dismiss and the success message come after finish() and the transition. They
                // act on this finishing activity, not on the new ManageBrandActivity.
                activity.progressDialog.dismiss();
                AddMember.showMessage(activity, msg, "s");

            } else {

                // The dialog is closed before reading error_msg, so a missing key still leaves no
                // dialog on screen.
                activity.progressDialog.dismiss();
                String error_msg = jsonObject.getString("error_msg");
                AddMember.showMessage(activity, error_msg, "e");
            }

        } catch (JSONException e) {
            e.printStackTrace();
            activity.progressDialog.dismiss();
            AddMember.showMessage(activity, "Invalid response from server", "e");
        }
    }
}
