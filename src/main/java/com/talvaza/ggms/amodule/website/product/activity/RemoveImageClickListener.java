/*
 * Clears the picked image: selectedBitmap becomes null, the cancel control is hidden and the
 * preview returns to the upload placeholder, so a later submit encodes a null bitmap.
 */
package com.talvaza.ggms.amodule.website.product.activity;

import android.view.View;

import com.talvaza.ggms.R;

class RemoveImageClickListener implements View.OnClickListener {

    final AddProductActivity activity;

    RemoveImageClickListener(AddProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.selectedBitmap = null;
        activity.cancelImage.setVisibility(View.GONE);
        activity.productImage.setImageResource(R.drawable.upload_image);
    }
}
