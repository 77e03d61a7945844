package com.talvaza.ggmsmultigym.amodule.website.gallery.activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Add request built from the form fields held on the activity.
 */
class AddGalleryRequest extends c.b.a.a.u {
    final AddGalleryActivity activity;

    AddGalleryRequest(final AddGalleryActivity activity, int method, String url, c.b.a.t.b_2<String> listener, c.b.a.t.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> j() throws c.b.a.a_2 {
        Map<String, String> params = new HashMap<>();
        params.put("content", activity.apiBaseUrl);
        // The image field is included only when imageFileName is non-empty. Otherwise the key is
        // left out entirely.
        if (!activity.imageFileName.isEmpty()) {
            params.put("image", activity.imageFileName);
        }
        return params;
    }
}
