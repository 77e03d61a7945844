/*
 * Clears the picked image: bitmap becomes null so the next submit sends no image, the remove
 * button hides, and the preview returns to the placeholder.
 */
package com.talvaza.ggms.amodule.website.slider.activity;

import android.view.View;

import com.talvaza.ggms.R;

class RemoveImageListener implements View.OnClickListener {
    final AddSliderActivity activity;

    RemoveImageListener(AddSliderActivity addSliderActivity) {
        this.activity = addSliderActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.bitmap = null;
        this.activity.cancle_image.setVisibility(View.GONE);
        this.activity.upload_img.setImageResource(R.drawable.upload_image);
    }
}
