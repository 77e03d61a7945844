/*
 * Resets the add-slider screen to having no image: it drops the chosen bitmap, hides the clear
 * button and shows the placeholder drawable again.
 */
package com.talvaza.ggms.amodule.application.homeslider.activity;

import android.view.View;

import com.talvaza.ggms.R;

class AddSliderClearImageListener implements View.OnClickListener {
    final AAddSlider slider;

    AddSliderClearImageListener(AAddSlider slider) {
        this.slider = slider;
    }


    @Override
    public void onClick(View v) {
        slider.selectedBitmap = null;
        slider.cancelImageView.setVisibility(View.GONE);
        slider.sliderImageView.setImageResource(R.drawable.upload_image);
    }
}
