/*
 * Handles the add_slider.php reply. The dialog is dismissed first, then the body is parsed. Its
 * "error" field decides between resetting the form with a success Snackbar and showing the
 * server's "error_msg".
 */
package com.talvaza.ggmsmultigym.amodule.application.homeslider.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.ResourceIds;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class AddSliderResponseListener implements com.android.volley.Response.Listener<String> {
    final AAddSlider slider;


    AddSliderResponseListener(AAddSlider aAddSlider) {
        super();
        this.slider = aAddSlider;
    }



    @Override
    public void onResponse(String addMemberResponse) {
        slider.progressDialog.dismiss();
        JSONObject jObj = new JsonResponseParser(addMemberResponse).parseJson();
        try {
            // Only the exact string "false" counts as success. A missing key throws JSONException,
            // which is printed and leaves the form unchanged.
            if (jObj.getString("error").equals("false")) {

                slider.binding.etName.setText("");
                slider.binding.etHeading.setText("");
                slider.binding.etHeading1.setText("");

                // With selectedImage cleared, the next submit sends no image unless a new one is
                // picked.
                slider.selectedImage = null;
                slider.binding.uploadImg.setImageDrawable(slider.getResources().getDrawable(DrawableIds.upload_image));

                slider.binding.cancelImage.setVisibility(View.GONE);

                // The message stays until the Manage action is tapped or it is swiped away.
                Snackbar snackbar1 = Snackbar.make(slider.binding.rootLayout, "Well Done! Added Successfully.", Snackbar.LENGTH_INDEFINITE);
                // The Manage action is handled by ManageSliderClickListener, which reaches the
                // activity through this listener's slider field.
                snackbar1.setAction("Manage", new ManageSliderClickListener(this));
                snackbar1.setActionTextColor(ContextCompat.getColor(slider, ColorResources.White));
                View sbView = snackbar1.getView();
                sbView.setBackgroundColor(ContextCompat.getColor(slider, ColorResources.Gray));
                // The Snackbar's own text view is looked up by id so its text can be white on the
                // gray background.
                TextView textView = (TextView) sbView.findViewById(ResourceIds.snackbar_text);
                textView.setTextColor(Color.WHITE);
                snackbar1.show();
            } else {
                AddMember.showMessage(slider, jObj.getString("error_msg"), "e");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
