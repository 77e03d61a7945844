/*
 * Removes the picked image: clearing selectedBitmap makes the next submit send no image, then the
 * cancel icon is hidden and the placeholder drawable is restored.
 */
package com.talvaza.ggmsmultigym.amodule.website.product.activity;

import android.view.View;

import com.talvaza.ggms.R;

class ClearImageClickListener implements View.OnClickListener {
    final AddProductActivity activity;

    ClearImageClickListener(AddProductActivity addProductActivity) {
        activity = addProductActivity;
    }

    @Override
    public void onClick(View v) {
        activity.selectedBitmap = null;
        activity.cancelImageView.setVisibility(View.GONE);
        activity.productImageView.setImageResource(R.drawable.upload_image);
    }
}
