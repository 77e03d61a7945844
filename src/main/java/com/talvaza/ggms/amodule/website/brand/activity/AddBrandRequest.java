package com.talvaza.ggms.amodule.website.brand.activity;

import java.util.HashMap;
import java.util.Map;

class AddBrandRequest extends c.b.a.a.u {

    final AddBrandActivity activity;

    AddBrandRequest(AddBrandActivity activity, int method, String url, c.b.a.t.b_2 listener, c.b.a.t.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    /**
     * "icon" is sent only when an image was chosen. iconData must be non-null, and the submit
     * listener guarantees that by setting it first.
     */
    @Override
    protected Map<String, String> j() throws c.b.a.a_2 {
        Map<String, String> params = new HashMap<>();
        params.put("name", activity.brandName);
        if (!activity.iconData.isEmpty()) {
            params.put("icon", activity.iconData);
        }
        return params;
    }
}
