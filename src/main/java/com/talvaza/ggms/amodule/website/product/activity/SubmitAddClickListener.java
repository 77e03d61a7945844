/*
 * Gathers the add-product form into the activity's temporary fields and validates them, calling
 * addProduct only when every check passes. AddProductRequest then reads these same fields in
 * getParams.
 */
package com.talvaza.ggms.amodule.website.product.activity;

import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class SubmitAddClickListener implements View.OnClickListener {
    final AddProductActivity activity;

    SubmitAddClickListener(AddProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Trim inputs
        activity.tempString1 = activity.productName.getText().toString().trim();
        activity.tempString2 = activity.contentField.getText().toString().trim();

        // Handle image encoding
        activity.tempString5 = activity.encodeBitmap(activity.selectedBitmap);

        // Only an encoding that differs from encodedImage is sent; an equal one empties the path,
        // so the request omits the image parameter.
        if (!activity.tempString5.equals(activity.encodedImage)) {
            activity.selectedImagePath = activity.tempString5;
        } else {
            activity.selectedImagePath = "";
        }

        // Validate inputs
        if (activity.tempString3.equals("")) {
            AddMember.showMessage(activity, "Please select a category", "e");
        } else if (activity.tempString1.equals("")) {
            AddMember.showMessage(activity, "Name is required", "e");
        } else if (activity.tempString2.equals("")) {
            AddMember.showMessage(activity, "Content is required", "e");
        } else {
            activity.addProduct();
        }
    }
}
