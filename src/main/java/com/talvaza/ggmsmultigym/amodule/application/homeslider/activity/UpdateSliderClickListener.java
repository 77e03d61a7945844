/*
 * Handles the Update button the same way the Add button is handled, then calls updateSlider. The
 * entry is identified by the sliderId the activity took from the intent.
 */
package com.talvaza.ggmsmultigym.amodule.application.homeslider.activity;

import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class UpdateSliderClickListener implements View.OnClickListener {
        final AAddSlider slider;

        UpdateSliderClickListener(AAddSlider addMemberContext) {
            super();
            this.slider = addMemberContext;
        }

        @Override
        public void onClick(View v) {
            slider.sliderName = slider.binding.etName.getText().toString().trim();
            slider.heading = slider.binding.etHeading.getText().toString().trim();
            slider.subHeading = slider.binding.etHeading1.getText().toString().trim();
            // Without a newly picked image, selectedImage is null even though the preview shows
            // the stored one. So imageBase64 becomes "" and the image stays out of the request.
            slider.imageData = slider.encodeBitmap(slider.selectedImage);

            if (!slider.imageData.equals(slider.emptyImageValue)) {
                slider.imageBase64 = slider.imageData;
            } else {
                slider.imageBase64 = "";
            }

            if(slider.binding.chkPromotional.isChecked()){
                slider.subHeading="1";
            }else{
                slider.subHeading="0";
            }
            // A blank name stops here with a message, and nothing is sent.
            if (slider.sliderName.equals("")) {
                AddMember.showMessage(slider, "Name is required", "e");
            } else {
                slider.updateSlider();
            }
        }
    }
