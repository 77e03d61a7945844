/*
 * Handles the server's reply to a category save. JsonParser turns the body into an object whose
 * "error" field decides the outcome. "false" opens ManageCatActivity, finishes this screen and
 * shows the server's msg as a success. Any other value closes the dialog and shows error_msg, and
 * a missing key or bad JSON closes it with a generic retry message.
 */
package com.talvaza.ggms.amodule.website.category.activity;

import android.content.Intent;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateCategoryResponseListener implements com.android.volley.Response.Listener<String> {
    final AddCategoryActivity activity;

    // Constructor of this class
    UpdateCategoryResponseListener(AddCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        JsonParser jsonParser = new JsonParser(response);
        JSONObject jObj = jsonParser.parseJson();
        try {

            String error = jObj.getString("error");
            if (error.equals("false")) {
                // msg is read before navigating, so a reply without it goes to the catch and the
                // user stays on this screen.
                String message = jObj.getString("msg");
                Intent intent = new Intent(activity, ManageCatActivity.class);
                activity.startActivity(intent);
                activity.finish();
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                activity.progressDialog.dismiss();
                AddMember.showMessage(activity, message, "s");

            } else {

                activity.progressDialog.dismiss();
                String errorMsg = jObj.getString("error_msg");
                AddMember.showMessage(activity, errorMsg, "e");
            }
        } catch (JSONException e) {
            // JSON error
            e.printStackTrace();
            activity.progressDialog.dismiss();
            AddMember.showMessage(activity, "Something went wrong. Please try again.", "e");
        }
    }
}
