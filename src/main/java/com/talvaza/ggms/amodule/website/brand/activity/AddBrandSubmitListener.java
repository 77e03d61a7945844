/*
 * Add-button handler: copies the trimmed name and the encoded image into the activity's fields,
 * then starts the add request only when the name is non-empty.
 */
package com.talvaza.ggms.amodule.website.brand.activity;

import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class AddBrandSubmitListener implements View.OnClickListener {

    final AddBrandActivity activity;

    AddBrandSubmitListener(AddBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.brandName = activity.nameEditText.getText().toString().trim();
        activity.encodedImage = activity.encodeBitmap(activity.selectedBitmap);
        // encodeBitmap returns the sentinel for a null bitmap, so having no picked image gives an
        // empty iconData and the request omits the icon.
        if (!activity.encodedImage.equals(activity.emptyImageCode)) {
            activity.iconData = activity.encodedImage;
        } else {
            activity.iconData = "";
        }
        if (activity.brandName.equals("")) {
            AddMember.showMessage(activity, "Name is required", "e");
        } else {
            activity.addBrand();
        }
    }
}
