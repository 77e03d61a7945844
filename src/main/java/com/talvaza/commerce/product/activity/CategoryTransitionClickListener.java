/*
 * On a tap, builds a popup menu in the primary color, anchored to the tapped view. It passes a
 * CategoryNavigationCallback, so the categories screen opens when the menu completes.
 */
package com.talvaza.commerce.product.activity;

import android.view.View;

import com.talvaza.commerce.other.PopupMenuHelper;

import app.resources.ColorResources;

class CategoryTransitionClickListener implements View.OnClickListener {
    final DisplayProduct product;

    CategoryTransitionClickListener(DisplayProduct product) {
        this.product = product;
    }

    public void onClick(View v) {
        PopupMenuHelper.PopupMenuBuilder builder = PopupMenuHelper.create(product, v);
        builder.setColor(ColorResources.colorPrimary);
        builder.start(new CategoryNavigationCallback(this));
    }
}
