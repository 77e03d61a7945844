/*
 * Click handler for the add-image button that opens the activity's photo source dialog.
 */
package com.talvaza.ggms.amodule.website.slider.activity;

import android.view.View;

class OpenPhotoDialogListener implements View.OnClickListener {
    final AddSliderActivity activity;

    OpenPhotoDialogListener(AddSliderActivity addSliderActivity) {
        this.activity = addSliderActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showPhotoDialog();
    }
}
