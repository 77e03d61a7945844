/*
 * Handles the update_slider.php reply. The progress dialog is dismissed first. An "error" value of
 * "false" opens the slider list and finishes this form, while any other value shows the server's
 * "error_msg" and keeps the form open.
 */
package com.talvaza.ggmsmultigym.amodule.application.homeslider.activity;

import android.content.Intent;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateSliderResponseListener implements com.android.volley.Response.Listener<String> {
    final AAddSlider slider;

    UpdateSliderResponseListener(AAddSlider aAddSlider) {
        super();
        this.slider = aAddSlider;
    }

    @Override
    public void onResponse(String addMemberResponse) {
        this.slider.progressDialog.dismiss();
        JSONObject jObj = new JsonResponseParser(addMemberResponse).parseJson();
        try {
            if (jObj.getString("error").equals("false")) {

                // If "error" is "false" but "msg" is missing, this throws before navigation, so
                // the form stays open and the exception is only printed.
                String success_txt = jObj.getString("msg");
                Intent mainIntent = new Intent(slider, AManageSlider.class);
                slider.startActivity(mainIntent);
                this.slider.finish();
                AddMember.showMessage(this.slider, success_txt, "s");
            } else {
                AddMember.showMessage(this.slider, jObj.getString("error_msg"), "e");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
