/*
 * Click listener whose onClick is empty, so a view given it becomes clickable but nothing happens.
 */
package com.talvaza.ggmsmultigym.amodule.website.gallery.activity;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final AddGalleryActivity activity;

    NoOpClickListener(final AddGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
