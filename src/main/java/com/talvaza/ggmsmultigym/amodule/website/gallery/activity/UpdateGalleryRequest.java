package com.talvaza.ggmsmultigym.amodule.website.gallery.activity;

import java.util.HashMap;
import java.util.Map;

/**
 * The id field comes from imageUrl. Content and the optional image field follow the same rules as
 * the add request.
 */
class UpdateGalleryRequest extends c.b.a.a.u {
    final AddGalleryActivity activity;

    UpdateGalleryRequest(final AddGalleryActivity activity, int method, String url, c.b.a.t.b_2<String> listener, c.b.a.t.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> j() throws c.b.a.a_2 {
        Map<String, String> params = new HashMap<>();
        params.put("id", activity.imageUrl);
        params.put("content", activity.apiBaseUrl);

        if (!activity.imageFileName.isEmpty()) {
            params.put("image", activity.imageFileName);
        }

        return params;
    }
}
