package com.talvaza.ggms.amodule.website.category.activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Carries the category form fields. The map below reads the activity's fields when it is built,
 * not when the request is constructed.
 */
class AddCategoryRequest2 extends c.b.a.a.u {
    final AddCategoryActivity owner;
    // Constructor of this class
    AddCategoryRequest2(AddCategoryActivity owner, int method, String addMemberApi, c.b.a.t.b_2 responseListener, c.b.a.t.a_2 errorListener) {
        super(method,addMemberApi,responseListener,errorListener);
        this.owner = owner;
    }

    @Override
    protected Map<String, String> j() throws c.b.a.a_2 {

        Map<String, String> params = new HashMap<>();

        params.put("id", owner.categoryId);
        params.put("category", owner.category);

        // The icon is left out when unchanged, because the click handlers set imageString to empty
        // in that case.
        if (!owner.imageString.isEmpty()) {
            params.put("icon", owner.imageString);
        }

        return params;
    }
}
