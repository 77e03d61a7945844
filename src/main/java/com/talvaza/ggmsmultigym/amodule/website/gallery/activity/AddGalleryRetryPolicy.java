package com.talvaza.ggmsmultigym.amodule.website.gallery.activity;

import c.b.a.v;
import c.b.a.y;

/**
 * Both values are 50000, a tenth of those in the update policy.
 */
class AddGalleryRetryPolicy implements v {
    final AddGalleryActivity activity;

    AddGalleryRetryPolicy(final AddGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public int a() {
        return 50000;
    }

    @Override
    public int b() {
        return 50000;
    }

    @Override
    public void a(y error) throws y {
    }
}
