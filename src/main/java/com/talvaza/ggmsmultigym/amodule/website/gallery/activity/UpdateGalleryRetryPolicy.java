package com.talvaza.ggmsmultigym.amodule.website.gallery.activity;

import c.b.a.v;
import c.b.a.y;

/**
 * Both values are 500000, ten times those of the add policy.
 */
class UpdateGalleryRetryPolicy implements v {
    final AddGalleryActivity activity;

    UpdateGalleryRetryPolicy(final AddGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public int a() {
        return 500000;
    }

    @Override
    public int b() {
        return 500000;
    }

    @Override
    public void a(y error) throws y {
    }
}
