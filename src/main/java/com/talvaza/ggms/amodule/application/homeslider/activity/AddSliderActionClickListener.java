/*
 * Forwards a click on its view to the add-slider screen, which opens the image picker dialog; the
 * listener keeps no state of its own.
 */
package com.talvaza.ggms.amodule.application.homeslider.activity;

import android.view.View;

class AddSliderActionClickListener implements View.OnClickListener {
    final AAddSlider slider;

    AddSliderActionClickListener(AAddSlider slider) {
        this.slider = slider;
    }

    @Override
    public void onClick(View v) {
        slider.showImagePickerDialog();
    }
}
