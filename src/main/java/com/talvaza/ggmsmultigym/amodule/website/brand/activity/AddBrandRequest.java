package com.talvaza.ggmsmultigym.amodule.website.brand.activity;

import java.util.HashMap;
import java.util.Map;

class AddBrandRequest extends c.b.a.a.u {
    final AddBrandActivity activity;

    AddBrandRequest(AddBrandActivity activity, int method, String url, c.b.a.t.b_2 responseListener, c.b.a.t.a_2 errorListener) {
        super(method, url, responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> j() throws c.b.a.a_2 {
        final Map<String, String> params=new HashMap<>();
        params.put("name", activity.brandName);
        // The submit click sets iconData before addBrand. An empty value means no new image, so
        // "icon" is left out.
        if (!activity.iconData.isEmpty()) {
            params.put("icon",activity.iconData);
        }
        return params;
    }
}
