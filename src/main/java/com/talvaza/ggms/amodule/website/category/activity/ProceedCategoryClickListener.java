package com.talvaza.ggms.amodule.website.category.activity;

import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

/**
 * Update handler for an existing category. It runs the same checks as the save handler but ends in
 * updateCategory.
 */
class ProceedCategoryClickListener implements View.OnClickListener {
    final AddCategoryActivity activity;
    // Constructor of this class
	ProceedCategoryClickListener(AddCategoryActivity activity) {
        this.activity = activity;

	}

    @Override
    public void onClick(View view) {

        // The name is trimmed, so a name made only of spaces counts as empty.
        activity.categoryName = activity.nameEditText.getText().toString().trim();

        activity.encodedImage = activity.encodeBitmap(activity.selectedBitmap);

        // The icon is only sent when the image differs from the original one
        if (!activity.encodedImage.equals(activity.emptyImageCode)) {
            activity.iconData = activity.encodedImage;
        } else {
            // UpdateCategoryRequest checks for this empty string and leaves out the icon parameter.
            activity.iconData = "";
        }

        // Validation for Name Field
        if (activity.categoryName.equals("")) {
            AddMember.showMessage(activity, "Name is required", "e");
        } else {
            activity.updateCategory();
        }


    }
}
