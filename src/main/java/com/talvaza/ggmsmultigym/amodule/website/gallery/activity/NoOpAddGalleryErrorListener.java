package com.talvaza.ggmsmultigym.amodule.website.gallery.activity;

import c.b.a.y;

/**
 * Failure callback that does nothing, so any progress dialog is left as it is.
 */
class NoOpAddGalleryErrorListener implements c.b.a.t.a_2 {
    final AddGalleryActivity activity;

    NoOpAddGalleryErrorListener(final AddGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(y error) {
    }
}
