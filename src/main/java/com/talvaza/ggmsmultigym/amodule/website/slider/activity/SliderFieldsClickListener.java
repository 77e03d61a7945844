/*
 * Update handler for the slider form: fills the activity fields that UpdateSliderRequest.getParams
 * reads, then calls updateSlider.
 */
package com.talvaza.ggmsmultigym.amodule.website.slider.activity;

import android.view.View;

class SliderFieldsClickListener implements View.OnClickListener {

    final AddSliderActivity activity;

    SliderFieldsClickListener(AddSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // Unlike the save handler, this one has no empty-name check, and it encodes the image
        // before it reads the text fields.
        activity.imageUrl = activity.encodeImage(activity.selectedBitmap);

        if (!(activity.imageUrl.equals(activity.encodedImage))) {
            activity.imageData = activity.imageUrl;
        }
        else {
            activity.imageData = "";
        }

        activity.sliderName = activity.nameInput.getText().toString().trim();
        activity.heading = activity.headingInput.getText().toString().trim();
        activity.heading1 = activity.heading1Input.getText().toString().trim();

        activity.updateSlider();
    }
}
