/*
 * Click handler whose onClick does nothing, so a view given this listener becomes clickable, yet
 * every click is ignored.
 */
package com.talvaza.ggms.amodule.application.homeslider.activity;

import android.view.View;

class AddSliderEmptyClickListener implements View.OnClickListener {
    final AAddSlider slider;

    AddSliderEmptyClickListener(AAddSlider slider) {
        this.slider = slider;
    }

    @Override
    public void onClick(View v) {

    }
}
