/*
 * Counterpart of the add submit handler for editing. It trims name and content, encodes the
 * current bitmap and, after the same three checks, calls updateProduct, whose request reads these
 * fields.
 */
package com.talvaza.ggms.amodule.website.product.activity;

import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class SubmitEditClickListener implements View.OnClickListener {
    final AddProductActivity activity;

    SubmitEditClickListener(AddProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Perform the necessary validation and trigger the updateProduct method in the activity.
        activity.tempString1 = activity.productName.getText().toString().trim();
        activity.tempString2 = activity.contentField.getText().toString().trim();
        activity.tempString5 = activity.encodeBitmap(activity.selectedBitmap);

        // An encoding equal to encodedImage leaves selectedImagePath empty, so the update sends no
        // image parameter.
        if (!activity.tempString5.equals(activity.encodedImage)) {
            activity.selectedImagePath = activity.tempString5;
        } else {
            activity.selectedImagePath = "";
        }

        // tempString3 comes from the category spinner listener; the first failing check's message
        // is shown and updateProduct is skipped.
        if (activity.tempString3.equals("")) {
            AddMember.showMessage(activity, "Please select a category", "e");
        } else if (activity.tempString1.equals("")) {
            AddMember.showMessage(activity, "Name is required", "e");
        } else if (activity.tempString2.equals("")) {
            AddMember.showMessage(activity, "Content is required", "e");
        } else {
            activity.updateProduct();
        }
    }
}
