/*
 * Handles the category button by opening a PopupMenuHelper menu anchored to the tapped view in the
 * primary colour; the move to AllCategories happens later, in CategoryMenuCallback, once the menu
 * completes.
 */
package com.talvaza.commerce.brand.activity;

import android.view.View;

import com.talvaza.commerce.other.PopupMenuHelper;

import app.resources.ColorResources;

class CategoryButtonClickListener implements View.OnClickListener {
    final BrandProduct activity;

    CategoryButtonClickListener(BrandProduct brandProduct) {
        this.activity = brandProduct;
    }

    @Override
    public void onClick(View v) {
        PopupMenuHelper.PopupMenuBuilder builder = PopupMenuHelper.create(this.activity, v);
        builder.setColor(ColorResources.colorPrimary);
        builder.start(new CategoryMenuCallback(this));
    }
}
