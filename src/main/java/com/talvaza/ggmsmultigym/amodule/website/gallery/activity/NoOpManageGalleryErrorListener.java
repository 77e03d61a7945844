package com.talvaza.ggmsmultigym.amodule.website.gallery.activity;

import c.b.a.y;

/**
 * Failure callback that does nothing, so any progress dialog is left as it is.
 */
class NoOpManageGalleryErrorListener implements c.b.a.t.a_2 {
    final ManageGalleryActivity activity;

    NoOpManageGalleryErrorListener(final ManageGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(y error) {
    }
}
