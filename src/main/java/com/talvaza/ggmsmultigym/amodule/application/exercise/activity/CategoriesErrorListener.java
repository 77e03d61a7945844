package com.talvaza.ggmsmultigym.amodule.application.exercise.activity;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

/**
 * Falls back to a single "Select Category" entry when workout categories cannot be loaded.
 */

class CategoriesErrorListener implements com.android.volley.Response.ErrorListener {
    final AddExcersice activity;
    CategoriesErrorListener(AddExcersice activity) { this.activity = activity; }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
        // Keeps the placeholder with an empty id at index 0, matching the success path.
        activity.categoryNames.add("Select Category");
        activity.categoryIds.add("");
        AddMember.showMessage(activity,"Exercise Category not found","e");
    }
}
