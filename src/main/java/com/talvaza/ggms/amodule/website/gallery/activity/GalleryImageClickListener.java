/*
 * Click handler for the gallery preview image; a tap on the preview leaves the screen unchanged.
 */
package com.talvaza.ggms.amodule.website.gallery.activity;

import android.view.View;

class GalleryImageClickListener implements View.OnClickListener {



    final AddGalleryActivity activity;

    GalleryImageClickListener(AddGalleryActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

    }
}
