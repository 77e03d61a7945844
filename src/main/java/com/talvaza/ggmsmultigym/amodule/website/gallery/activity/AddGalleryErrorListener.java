package com.talvaza.ggmsmultigym.amodule.website.gallery.activity;

import c.b.a.y;

/**
 * On any request failure, only the progress dialog is closed and no message is shown.
 */
class AddGalleryErrorListener implements c.b.a.t.a_2 {
    final AddGalleryActivity activity;

    AddGalleryErrorListener(final AddGalleryActivity activity) {

        this.activity = activity;
    }

    @Override
    public void a(y error) {
        activity.progressDialog.dismiss();
    }
}
