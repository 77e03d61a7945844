/*
 * Opens the image source dialog when the add-image control is tapped; the permission check and
 * gallery launch start from there.
 */
package com.talvaza.ggmsmultigym.amodule.application.homeslider.activity;

import android.view.View;

class ImagePickerClickListener implements View.OnClickListener {
    final AAddSlider slider;

    ImagePickerClickListener(AAddSlider addMemberContext) {
        super();
        this.slider = addMemberContext;
    }

    @Override
    public void onClick(View v) {
        slider.showImageSourceDialog();
    }
}
