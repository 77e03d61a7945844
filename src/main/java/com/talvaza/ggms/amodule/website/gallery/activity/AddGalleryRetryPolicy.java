package com.talvaza.ggms.amodule.website.gallery.activity;

import c.b.a.v;
import c.b.a.y;

/**
 * Both getters return fixed values, and a(y) does nothing with the error.
 */
class AddGalleryRetryPolicy implements v {

    final AddGalleryActivity activity;

    AddGalleryRetryPolicy(AddGalleryActivity activity){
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
