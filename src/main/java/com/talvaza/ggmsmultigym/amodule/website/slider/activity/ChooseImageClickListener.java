/*
 * Forwards each click on its view to AddSliderActivity.showPhotoSourceDialog, and keeps no state
 * beyond the activity passed in.
 */
package com.talvaza.ggmsmultigym.amodule.website.slider.activity;

import android.view.View;

class ChooseImageClickListener implements View.OnClickListener {

    final AddSliderActivity activity;

    ChooseImageClickListener(AddSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showPhotoSourceDialog();
    }
}
