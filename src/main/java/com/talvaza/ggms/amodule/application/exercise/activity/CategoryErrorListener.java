/*
 * When the category list fails to load, this adds the Select Category placeholder to both parallel
 * lists and shows an error message. It sets no adapter on the spinner.
 */
package com.talvaza.ggms.amodule.application.exercise.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class CategoryErrorListener implements Response.ErrorListener {
    final AddExcersice activity;

    CategoryErrorListener(final AddExcersice activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(final VolleyError e) {
        this.activity.workoutCategories.add("Select Category");
        this.activity.categoryNames.add("");
        AddMember.showMessage(this.activity, "Exercise Category not found", "e");
    }
}
