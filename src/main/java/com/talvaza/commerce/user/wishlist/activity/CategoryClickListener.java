/*
 * Handles a tap on the bottom-bar category item by showing a popup menu anchored on the tapped
 * view in the primary colour. The callback it passes opens the categories screen once the popup
 * completes.
 */
package com.talvaza.commerce.user.wishlist.activity;

import android.view.View;

import app.resources.ColorResources;

import com.talvaza.commerce.other.PopupMenuHelper;

class CategoryClickListener implements View.OnClickListener {
    final UserWishList activity;
    CategoryClickListener(UserWishList activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        PopupMenuHelper.PopupMenuBuilder builder = PopupMenuHelper.create(this.activity, view);
        builder.setColor(ColorResources.colorPrimary);
        builder.start(new CategoriesTransitionCallback(this));
    }
}
