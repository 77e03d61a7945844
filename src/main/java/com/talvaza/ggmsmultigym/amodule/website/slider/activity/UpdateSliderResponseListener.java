/*
 * Handles the update reply: on success it opens ManageSliderActivity with a slide transition,
 * finishes this screen and shows the server's msg; otherwise it shows error_msg or a generic
 * message.
 */
package com.talvaza.ggmsmultigym.amodule.website.slider.activity;

import android.content.Intent;

import com.talvaza.ggms.R;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the update reply, where "error" is a string flag.
 */
class UpdateSliderResponseListener implements com.android.volley.Response.Listener<String> {

    final AddSliderActivity activity;

    UpdateSliderResponseListener(AddSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        JsonResponseParser parser = new JsonResponseParser(response);
        JSONObject result = parser.parseJson();

        try {
            String error = result.getString("error");
            if (error.equals("false")) {
                // optString gives an empty string when msg is absent, so a success reply without
                // it still goes through.
                String msg = result.optString("msg");
                Intent i = new Intent(activity, ManageSliderActivity.class);
                activity.startActivity(i);
                // The dialog is dismissed and the message is shown after finish() is called, and
                // the finishing activity is still the one passed to showMessage.
                activity.finish();
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                activity.progressDialog.dismiss();
                AddMember.showMessage(activity, msg, "s");
            }
            else {
                activity.progressDialog.dismiss();
                // A reply like {"error":"true"} without error_msg makes getString throw, so the
                // catch block shows the generic message instead.
                String errorMsg = result.getString("error_msg");
                AddMember.showMessage(activity, errorMsg, "e");
            }
        }
        catch (JSONException e) {
            activity.progressDialog.dismiss();
            e.printStackTrace();
            AddMember.showMessage(activity, "Something went wrong. Please try again.", "e");
        }
    }
}
