/*
 * Opens a popup from the product screen's search button through PopupMenuHelper, tinted with the
 * primary colour. SearchMenuCallback then starts the search screen.
 */
package com.talvaza.commerce.product.category.product.activity;

import android.view.View;

import app.resources.ColorResources;

import com.talvaza.commerce.other.PopupMenuHelper;

class SearchButtonClickListener implements View.OnClickListener {
    final CatProduct product;

    SearchButtonClickListener(CatProduct product) {
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        PopupMenuHelper.PopupMenuBuilder popupMenuBuilder = PopupMenuHelper.create(product, view);
        popupMenuBuilder.setColor(ColorResources.colorPrimary);
        popupMenuBuilder.start(new SearchMenuCallback(this));

    }
}
