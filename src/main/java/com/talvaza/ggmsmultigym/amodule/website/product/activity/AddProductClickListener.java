/*
 * Validates the add form and starts the add request. It copies the trimmed name and content into
 * the activity and encodes the selected bitmap. It then checks category, name and content in that
 * order, shows the first failing message through AddMember.showMessage, and calls addProduct only
 * when all three pass.
 */
package com.talvaza.ggmsmultigym.amodule.website.product.activity;

import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class AddProductClickListener implements View.OnClickListener {
    final AddProductActivity activity;

    AddProductClickListener(AddProductActivity addProductActivity) {
        activity = addProductActivity;
    }

    @Override
    public void onClick(View v) {
        activity.productName = activity.nameInput.getText().toString().trim();
        activity.productContent = activity.contentInput.getText().toString().trim();
        // When there is no bitmap, encodeBitmap returns emptyBitmapMarker itself, so the equality
        // test picks that case; for example, a null selectedBitmap gives "empty" and imageToUpload
        // becomes "".
        activity.encodedBitmap = activity.encodeBitmap(activity.selectedBitmap);

        if (!activity.encodedBitmap.equals(activity.emptyBitmapMarker)) {
            activity.imageToUpload = activity.encodedBitmap;
        } else {
            activity.imageToUpload = "";
        }

        // An empty id is what the "Select Category" placeholder carries.
        if (activity.categoryId.equals("")) {
            AddMember.showMessage(activity, "Please select a category", "e");
        } else if (activity.productName.equals("")) {
            AddMember.showMessage(activity, "Name is required", "e");
        } else if (activity.productContent.equals("")) {
            AddMember.showMessage(activity, "Content is required", "e");
        } else {
            activity.addProduct();
        }
    }
}
