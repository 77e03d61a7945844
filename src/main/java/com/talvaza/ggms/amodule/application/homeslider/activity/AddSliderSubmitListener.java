package com.talvaza.ggms.amodule.application.homeslider.activity;

import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

/**
 * Reads the form, decides whether the image must be sent, then creates the slider only if a name
 * is given.
 */
class AddSliderSubmitListener implements View.OnClickListener {
    final AAddSlider slider;

    AddSliderSubmitListener(AAddSlider slider) {
        this.slider = slider;
    }

    @Override
    public void onClick(View view) {
        slider.sliderName = slider.nameEditText.getText().toString().trim();
        slider.heading = slider.headingEditText.getText().toString().trim();
        slider.heading1 = slider.heading1EditText.getText().toString().trim();
        // Encoding happens before validation, so it runs even when the name check fails.
        slider.currentEncodedImage = slider.encodeBitmapToBase64(slider.selectedBitmap);
        // only send the image when it differs from the one already stored
        if (!slider.currentEncodedImage.equals(slider.encodedImageResult)) {
            slider.encodedImage = slider.currentEncodedImage;
        } else {
            // An empty string tells UpdateSliderRequest to leave the "image" field out. An unchanged
            // image is therefore not uploaded again.
            slider.encodedImage = "";
        }

        if (slider.sliderName.equals("")) {
            AddMember.showMessage(slider, "Name is required", "e");
        } else {
            slider.addSlider();
        }
    }
}
