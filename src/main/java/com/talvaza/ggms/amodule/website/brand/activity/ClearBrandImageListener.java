/*
 * Removes the picked image: clears selectedBitmap so the next submit sends no icon, hides the
 * clear button and restores the upload placeholder.
 */
package com.talvaza.ggms.amodule.website.brand.activity;

import android.view.View;

import com.talvaza.ggms.R;

class ClearBrandImageListener implements View.OnClickListener {

    final AddBrandActivity activity;

    ClearBrandImageListener(AddBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectedBitmap = null;
        activity.cancelImageView.setVisibility(View.GONE);
        activity.brandImageView.setImageResource(R.drawable.upload_image);
    }
}
