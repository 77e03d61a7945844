/*
 * Removes the picked image: it clears selectedBitmap, hides the cancel button and restores the
 * upload placeholder. A later encodeBitmap on that null bitmap then returns "empty".
 */
package com.talvaza.ggms.amodule.website.category.activity;

import android.view.View;

import com.talvaza.ggms.R;

class CancelImageClickListener implements View.OnClickListener {
    final AddCategoryActivity activity;

    CancelImageClickListener(AddCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectedBitmap = null;
        activity.cancelImageView.setVisibility(View.GONE);
        activity.categoryImageView.setImageResource(R.drawable.upload_image);
    }
}
