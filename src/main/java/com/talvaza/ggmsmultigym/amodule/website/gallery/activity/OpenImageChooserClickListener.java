/*
 * Click listener that forwards every click to the activity's showImagePickerDialog and holds no
 * state of its own.
 */
package com.talvaza.ggmsmultigym.amodule.website.gallery.activity;

import android.view.View;

class OpenImageChooserClickListener implements View.OnClickListener {
    final AddGalleryActivity activity;

    OpenImageChooserClickListener(final AddGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showImagePickerDialog();
    }
}
