/*
 * Reads the add form, encodes the chosen image and starts addBrand when a name is present.
 */
package com.talvaza.ggmsmultigym.amodule.website.brand.activity;

import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class SubmitBrandClickListener implements View.OnClickListener {
    final AddBrandActivity activity;

    SubmitBrandClickListener(AddBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.brandName = activity.nameInput.getText().toString().trim();
        activity.encodedImage = activity.encodeBitmap(activity.selectedBitmap);
        // With no image, encodeBitmap returns "empty" and also stores it as originalEncodedImage,
        // so the two match and iconData becomes "". A real bitmap yields Base64 that differs, so
        // that image is sent.
        if (!activity.encodedImage.equals(activity.originalEncodedImage)) {
            activity.iconData = activity.encodedImage;
        } else {
            activity.iconData = "";
        }
        // The name was trimmed, so a name of only whitespace also counts as missing.
        if (activity.brandName.equals("")) {
            AddMember.showMessage(activity,"Name is required","e");
        } else {
            activity.addBrand();
        }
    }
}
