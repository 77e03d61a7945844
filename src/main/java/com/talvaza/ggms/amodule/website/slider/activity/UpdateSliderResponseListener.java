/*
 * Handles the edit reply: when "error" is "false" it opens ManageSliderActivity, finishes the form
 * and shows the server's msg; otherwise it shows error_msg.
 */
package com.talvaza.ggms.amodule.website.slider.activity;

import android.content.Intent;

import com.android.volley.Response;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateSliderResponseListener implements Response.Listener<String> {
    final AddSliderActivity activity;

    UpdateSliderResponseListener(AddSliderActivity addSliderActivity) {
        this.activity = addSliderActivity;
    }

    @Override
    public void onResponse(String response) {
        JsonParser parser = new JsonParser(response);
        JSONObject res = parser.parseJson();
        try {
            String status = res.getString("error");
            if (status.equals("false")) {
                // optString returns "" when msg is absent, so a success without a message is still
                // handled as a success.
                String msg = res.optString("msg");
                this.activity.startActivity(new Intent(this.activity, ManageSliderActivity.class));
                this.activity.finish();
                this.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                // finish only schedules destruction, so dismissing the dialog and showing the
                // message still run on this activity afterwards.
                this.activity.pd.dismiss();
                AddMember.showMessage(this.activity, msg, "s");
            } else {
                this.activity.pd.dismiss();
                String errorMsg = res.getString("error_msg");
                AddMember.showMessage(this.activity, errorMsg, "e");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            this.activity.pd.dismiss();
            AddMember.showMessage(this.activity, "Something went wrong. Please try again.", "e");
        }
    }
}
