package com.talvaza.ggmsmultigym.amodule.website.category.activity;

import java.util.HashMap;
import java.util.Map;

/**
 * "category" is always sent and "icon" only when iconImage is non-empty. Both fields must be
 * non-null when j() runs.
 */
class CategoryAddRequest extends c.b.a.a.u {
    final AddCategoryActivity activity;

    CategoryAddRequest(AddCategoryActivity activity, int paramInt, String paramString, c.b.a.t.b_2<String> paramResponseListener, c.b.a.t.a_2 paramErrorListener) {
        super(paramInt, paramString, paramResponseListener, paramErrorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> j()
            throws c.b.a.a_2 {
        HashMap<String, String> localHashMap = new HashMap<>();
        localHashMap.put("category", this.activity.categoryName);
        if (!this.activity.iconImage.isEmpty()) {
            localHashMap.put("icon", this.activity.iconImage);
        }
        return localHashMap;
    }
}
