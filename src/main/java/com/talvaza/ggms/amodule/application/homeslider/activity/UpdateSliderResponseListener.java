/*
 * Handles the server reply to a slider update. An "error" value of "false" moves to the
 * manage-slider screen, closes this screen and shows the server's "msg" as a success message. Any
 * other value closes the progress dialog and shows "error_msg" as an error. A reply that lacks an
 * expected field ends in a generic failure message.
 */
package com.talvaza.ggms.amodule.application.homeslider.activity;

import android.content.Intent;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

class UpdateSliderResponseListener implements Response.Listener<String> {
    final AAddSlider slider;

    UpdateSliderResponseListener(AAddSlider slider) {
        this.slider = slider;
    }

    @Override
    public void onResponse(String response) {
        // A missing "error", "msg" or "error_msg" key throws JSONException, which is logged below
        // and closes the dialog with a message.
        JSONObject jsonObj = new JsonParser(response).parseJson();

        try {
            if (jsonObj.getString("error").equals("false")) {
                String msg = jsonObj.getString("msg");
                // The manage screen is started before finish, so it is already on its way when
                // this screen closes.
                Intent intent = new Intent(slider, AManageSlider.class);
                slider.startActivity(intent);
                slider.finish();
                // Called right after startActivity and finish, so the slide animation applies to
                // this screen switch.
                slider.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                slider.progressDialog.dismiss();
                AddMember.showMessage(slider, msg, "s");
            } else {
                slider.progressDialog.dismiss();
                String msg = jsonObj.getString("error_msg");
                AddMember.showMessage(slider, msg, "e");
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // The dialog is closed here as well, so a malformed reply does not leave it open.
            slider.progressDialog.dismiss();
            AddMember.showMessage(slider, "Something went wrong. Please try again.", "e");
        }
    }
}
