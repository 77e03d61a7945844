/*
 * Handles the search button by opening a PopupMenuHelper menu anchored to the tapped view in the
 * primary colour; SearchMenuCallback opens the search screen once the menu completes.
 */
package com.talvaza.commerce.brand.activity;

import android.view.View;

import com.talvaza.commerce.other.PopupMenuHelper;

import app.resources.ColorResources;

class SearchButtonClickListener implements View.OnClickListener {
    final BrandProduct activity;

    SearchButtonClickListener(BrandProduct brandProduct) {
        this.activity = brandProduct;
    }

    @Override
    public void onClick(View v) {
        PopupMenuHelper.PopupMenuBuilder menuBuilder = PopupMenuHelper.create(this.activity, v);
        menuBuilder.setColor(ColorResources.colorPrimary);
        menuBuilder.start(new SearchMenuCallback(this));
    }
}
