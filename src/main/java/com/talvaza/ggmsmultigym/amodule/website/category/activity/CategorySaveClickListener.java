/*
 * Collects the add-category form on click and starts the add request. The trimmed name is
 * validated, and the encoded current bitmap is compared with the last encoded image to decide what
 * icon text is sent.
 */
package com.talvaza.ggmsmultigym.amodule.website.category.activity;

import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class CategorySaveClickListener implements View.OnClickListener {
    final AddCategoryActivity activity;
    CategorySaveClickListener(AddCategoryActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.categoryName = activity.categoryNameEdit.getText().toString().trim();
        activity.placeholderText = activity.encodeBitmap(activity.selectedBitmap);
        // An unchanged image gives an empty iconImage, which makes CategorySaveRequest leave the
        // "icon" parameter out.
        if (!activity.placeholderText.equals(activity.lastEncodedImage)) {
            activity.iconImage = activity.placeholderText;
        } else {
            activity.iconImage = "";
        }
        // Because of the trim, a name of only spaces counts as empty and is rejected before any
        // request is sent.
        if (activity.categoryName.equals(""))
            AddMember.showMessage(activity, "Name is required", "e");
        else {
            activity.addCategory();
        }
    }
}
