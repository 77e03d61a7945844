/*
 * Click listener attached to the product image view; it keeps the activity reference, but its
 * onClick body is empty.
 */
package com.talvaza.ggmsmultigym.amodule.website.product.activity;

import android.view.View;

class ImageClickListener implements View.OnClickListener {
    final AddProductActivity activity;

    ImageClickListener(AddProductActivity addProductActivity) {
        activity = addProductActivity;
    }

    @Override
    public void onClick(View v) {

    }
}
