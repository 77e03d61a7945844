/*
 * Handles the update button of the slider form. It encodes the chosen image and decides whether
 * the image must be sent. It then reads the trimmed text fields into the activity, and either
 * rejects an empty name or calls updateSlider, whose request reads these fields.
 */
package com.talvaza.ggms.amodule.application.homeslider.activity;

import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class AddSliderUpdateListener implements View.OnClickListener {
    final AAddSlider slider;

    AddSliderUpdateListener(AAddSlider slider) {
        this.slider = slider;
    }

    @Override
    public void onClick(View view) {
        slider.currentEncodedImage = slider.encodeBitmapToBase64(slider.selectedBitmap);
        // only send the image when it differs from the one already stored
        if (!slider.currentEncodedImage.equals(slider.encodedImageResult)) {
            slider.encodedImage = slider.currentEncodedImage;
        } else {
            // Empty means the image is unchanged, and UpdateSliderRequest then sends no "image"
            // parameter.
            slider.encodedImage = "";
        }

        slider.sliderName = slider.nameEditText.getText().toString().trim();
        slider.heading = slider.headingEditText.getText().toString().trim();
        slider.heading1 = slider.heading1EditText.getText().toString().trim();

        // The name is trimmed before this check, so a name of only spaces, such as "   ", becomes
        // "" and is rejected.
        if (slider.sliderName.equals("")) {
            AddMember.showMessage(slider, "Name is required", "e");
        } else {
            slider.updateSlider();
        }
    }
}
