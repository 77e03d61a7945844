package com.talvaza.ggmsmultigym.amodule.website.gallery.activity;

/**
 * Request that adds nothing to its superclass except keeping the activity reference.
 */
class ManageGalleryRequest extends c.b.a.a.u {
    final ManageGalleryActivity activity;

    ManageGalleryRequest(final ManageGalleryActivity activity, int method, String url, c.b.a.t.b_2<String> listener, c.b.a.t.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

}
