/*
 * Handles a tap on the bottom-bar search item by showing a popup menu anchored on the tapped view
 * in the primary colour. The callback it passes opens product search once the popup completes.
 */
package com.talvaza.commerce.user.wishlist.activity;

import android.view.View;

import app.resources.ColorResources;

import com.talvaza.commerce.other.PopupMenuHelper;

class SearchClickListener implements View.OnClickListener {
    final UserWishList activity;
    SearchClickListener(UserWishList activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        PopupMenuHelper.PopupMenuBuilder builder = PopupMenuHelper.create(this.activity, view);
        builder.setColor(ColorResources.colorPrimary);
        builder.start(new SearchTransitionCallback(this));
    }
}
