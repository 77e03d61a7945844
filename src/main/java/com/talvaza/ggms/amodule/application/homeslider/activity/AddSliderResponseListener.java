/*
 * Handles the add-slider reply. On success it clears the form and image, then shows a persistent
 * snackbar whose Manage action opens the slider list. On a server error it shows the error_msg
 * text, and if the reply lacks the expected keys it shows a generic message. The progress dialog
 * is dismissed on each of these paths.
 */
package com.talvaza.ggms.amodule.application.homeslider.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class AddSliderResponseListener implements com.android.volley.Response.Listener<String> {
    final AAddSlider slider;

    AddSliderResponseListener(final AAddSlider slider) {
        this.slider = slider;
    }

    @Override
    public void onResponse(String response) {
        // Parse the JSON response
        JsonParser jsonParser = new JsonParser(response);
        JSONObject jsonObject = jsonParser.parseJson();

        try {
            // Only the exact text "false" counts as success.
            if (jsonObject.getString("error").equals("false")) {
                slider.progressDialog.dismiss();

                slider.nameEditText.setText("");
                slider.headingEditText.setText("");
                slider.heading1EditText.setText("");

                slider.sliderImageView.setImageDrawable(slider.getResources().getDrawable(R.drawable.upload_image));
                // The bitmap and the cancel button are reset together with the preview image.
                slider.selectedBitmap = null;
                slider.cancelImageView.setVisibility(View.GONE);

                // LENGTH_INDEFINITE keeps the message on screen until the user acts.
                // GoToManageListener receives this listener and reaches the activity through its
                // slider field.
                Snackbar snackbar = Snackbar.make(slider.mainLayout, "Well Done! Added Successfully.", Snackbar.LENGTH_INDEFINITE).setAction("Manage", new GoToManageListener(this));
                snackbar.setActionTextColor(ContextCompat.getColor(slider, R.color.White));

                View sbView = snackbar.getView();
                sbView.setBackgroundColor(ContextCompat.getColor(slider, R.color.Gray));
                // snackbar_text is the text view inside the Material snackbar layout; it is set to
                // white so it reads on the gray background.
                TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.WHITE);

                snackbar.show();

            } else {

                slider.progressDialog.dismiss();
                // Failure text comes from error_msg here, whereas the gym list reply uses msg.
                String errorMsg = jsonObject.getString("error_msg");
                AddMember.showMessage(slider, errorMsg, "e");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            slider.progressDialog.dismiss();
            AddMember.showMessage(slider, "Something went wrong. Please try again.", "e");
        }
    }
}
