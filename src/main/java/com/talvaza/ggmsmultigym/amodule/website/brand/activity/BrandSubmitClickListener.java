/*
 * Reads the edit form, encodes the chosen image and decides whether the icon must be sent. It then
 * checks the name and calls updateBrand.
 */
package com.talvaza.ggmsmultigym.amodule.website.brand.activity;

import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class BrandSubmitClickListener
        implements View.OnClickListener {
    final AddBrandActivity activity;

    BrandSubmitClickListener(AddBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.brandName = this.activity.nameInput.getText().toString().trim();
        this.activity.encodedImage = this.activity.encodeBitmap(this.activity.selectedBitmap);
        // Only send the icon when it differs from the one already stored
        if (!this.activity.encodedImage.equals(this.activity.originalEncodedImage)) {
            this.activity.iconData = this.activity.encodedImage;
        } else {
            // An empty iconData makes BrandUpdateRequest leave out the "icon" parameter, so the
            // stored icon is kept.
            this.activity.iconData = "";
        }
        // The name was trimmed above, so a name of only spaces is rejected too. iconData and
        // encodedImage are already updated even when this check fails.
        if (this.activity.brandName.equals("")) {
            AddMember.showMessage(activity, "Name is required", "e");
            return;
        }
        this.activity.updateBrand();
    }
}
