/*
 * Toggles the link-entry layout of AddExcersice with the video check box: it is visible while
 * checked and gone otherwise, so the hidden rows take no space.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercise.activity;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Shows the video title/URL entry panel while the video box is checked.
 */

class VideoCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final AddExcersice activity;
    VideoCheckedListener(AddExcersice activity) { this.activity = activity; }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked){
            activity.linkLayout.setVisibility(View.VISIBLE);
        } else {
            activity.linkLayout.setVisibility(View.GONE);
        }
    }
}
