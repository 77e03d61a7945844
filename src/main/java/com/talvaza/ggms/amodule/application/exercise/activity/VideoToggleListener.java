/*
 * Keeps the add-exercise screen's link area in step with the video checkbox. SubmitClickListener
 * reads the same checkbox to decide whether a title and URL are required.
 */
package com.talvaza.ggms.amodule.application.exercise.activity;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Shows the link area only while the box is checked.
 */
class VideoToggleListener implements CompoundButton.OnCheckedChangeListener {
    final AddExcersice activity;

    VideoToggleListener(final AddExcersice activity) {
        this.activity = activity;
    }

    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        if (isChecked) {
            this.activity.linkLayout.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden area takes no layout space.
            this.activity.linkLayout.setVisibility(View.GONE);
        }
    }
}
