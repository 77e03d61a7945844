/*
 * Update handler: copies the image and the trimmed text fields into the activity and calls
 * updateSlider. Unlike adding, it does not check for a blank name, so an empty name is sent as is.
 * When no new image was picked, img is "" and the request carries the id without an image key.
 */
package com.talvaza.ggms.amodule.website.slider.activity;

import android.view.View;

class UpdateClickListener implements View.OnClickListener {
    final AddSliderActivity activity;

    UpdateClickListener(AddSliderActivity addSliderActivity) {
        this.activity = addSliderActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.imgBase64 = this.activity.encodeBitmap(this.activity.bitmap);
        if (!this.activity.imgBase64.equals(this.activity.empty)) {
            this.activity.img = this.activity.imgBase64;
        } else {
            this.activity.img = "";
        }
        this.activity.name = this.activity.et_name.getText().toString().trim();
        this.activity.heading = this.activity.et_heading.getText().toString().trim();
        this.activity.heading1 = this.activity.et_heading1.getText().toString().trim();
        this.activity.updateSlider();
    }
}
