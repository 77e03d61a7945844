package com.talvaza.ggms.amodule.website.category.activity;

import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

/**
 * Save handler for a new category. It runs the same checks as ProceedCategoryClickListener but
 * ends in addCategory.
 */
class SubmitCategoryClickListener implements View.OnClickListener {
    final AddCategoryActivity activity;
    // Constructor of this class
    SubmitCategoryClickListener(AddCategoryActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(View view) {

        // The name is trimmed, so a name made only of spaces fails the empty check below.
        activity.categoryName = activity.nameEditText.getText().toString().trim();

        activity.encodedImage = activity.encodeBitmap(activity.selectedBitmap);

        // The icon is only sent when the image differs from the original one
        if (!activity.encodedImage.equals(activity.emptyImageCode)) {
            activity.iconData = activity.encodedImage;
        } else {
            activity.iconData = "";
        }

        // Validation for Name Field
        if (activity.categoryName.equals("")) {
            AddMember.showMessage(activity, "Name is required", "e");
        } else {
            activity.addCategory();
        }
    }
}
