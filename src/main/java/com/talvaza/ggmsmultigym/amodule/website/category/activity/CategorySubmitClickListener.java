/*
 * Collects the edit form on click and starts the category update. It matches the add-form listener
 * step for step, except that a valid name leads to updateCategory instead of addCategory; an
 * unchanged image again sends no icon.
 */
package com.talvaza.ggmsmultigym.amodule.website.category.activity;

import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class CategorySubmitClickListener implements View.OnClickListener {
    final AddCategoryActivity activity;
    CategorySubmitClickListener(AddCategoryActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.categoryName = activity.categoryNameEdit.getText().toString().trim();
        activity.placeholderText = activity.encodeBitmap(activity.selectedBitmap);
        if (!activity.placeholderText.equals(activity.lastEncodedImage)) {
            activity.iconImage = activity.placeholderText;
        } else {
            activity.iconImage = "";
        }
        if (activity.categoryName.equals(""))
            AddMember.showMessage(activity, "Name is required", "e");
        else
            activity.updateCategory();
    }
}
