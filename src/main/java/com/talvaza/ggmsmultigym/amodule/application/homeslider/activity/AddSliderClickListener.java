/*
 * Handles the Add button. It copies the trimmed form inputs and the encoded picked image into the
 * activity's fields, then calls addSlider unless the name is blank.
 */
package com.talvaza.ggmsmultigym.amodule.application.homeslider.activity;

import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class AddSliderClickListener implements View.OnClickListener {
    final AAddSlider slider;

    AddSliderClickListener(AAddSlider addMemberContext) {
        super();
        this.slider = addMemberContext;
    }

    @Override
    public void onClick(View v) {
        slider.sliderName = slider.binding.etName.getText().toString().trim();
        slider.heading = slider.binding.etHeading.getText().toString().trim();
        slider.subHeading = slider.binding.etHeading1.getText().toString().trim();
        // emptyImageValue is null until encodeBitmap has once seen a null bitmap, and equals(null)
        // is false. So real Base64 image text always ends up in imageBase64.
        slider.imageData = slider.encodeBitmap(slider.selectedImage);

        if (!slider.imageData.equals(slider.emptyImageValue)) {
            slider.imageBase64 = slider.imageData;
        } else {
            slider.imageBase64 = "";
        }

        // The checkbox overrides the typed third field: checked sends heading1 "1", unchecked
        // sends "0".
        if(slider.binding.chkPromotional.isChecked()){
            slider.subHeading="1";
        }else{
            slider.subHeading="0";
        }
        // Because of the trim, a name of only spaces counts as blank, and nothing is sent.
        if (slider.sliderName.equals("")) {
            AddMember.showMessage(slider, "Name is required", "e");
        } else {
            slider.addSlider();
        }
    }
}
