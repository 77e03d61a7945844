/*
 * Save handler for the slider form: copies the trimmed inputs and the encoded image into the
 * activity's fields, then calls addSlider only when a name was entered.
 */
package com.talvaza.ggmsmultigym.amodule.website.slider.activity;

import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class SaveSliderClickListener implements View.OnClickListener {

    final AddSliderActivity activity;

    SaveSliderClickListener(AddSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // Fields are written before the name check, so a refused save still leaves them updated;
        // trimming turns a name of only spaces into an empty one, which is rejected.
        activity.sliderName = activity.nameInput.getText().toString().trim();
        activity.heading = activity.headingInput.getText().toString().trim();
        activity.heading1 = activity.heading1Input.getText().toString().trim();
        activity.imageUrl = activity.encodeImage(activity.selectedBitmap);

        // An image equal to encodedImage is sent as an empty string, which UpdateSliderRequest
        // leaves out of the request.
        if (!(activity.imageUrl.equals(activity.encodedImage))) {
            activity.imageData = activity.imageUrl;
        }
        else {
            activity.imageData = "";
        }

        if (activity.sliderName.equals("")) {
            AddMember.showMessage(activity, "Name is required", "e");
        }
        else {
            activity.addSlider();
        }
    }
}
