/*
 * Runs when the popup menu started by SearchClickListener completes, and opens the product search
 * screen, reaching the wishlist activity through the listener's activity field.
 */
package com.talvaza.commerce.user.wishlist.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;

import com.talvaza.commerce.other.PopupMenuHelper;
import com.talvaza.commerce.product.search.activity.SearchProduct;

class SearchTransitionCallback implements PopupMenuHelper.PopupMenuCallback {
    final SearchClickListener clickListener;
    SearchTransitionCallback(SearchClickListener clickListener) {
        this.clickListener = clickListener;
    }
    @Override
    public void onComplete() {
        // The scene-transition options API exists only from Lollipop (API 21), hence the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptions.makeSceneTransitionAnimation(this.clickListener.activity).toBundle();
        }
        Intent intent = new Intent(this.clickListener.activity.getBaseContext(), SearchProduct.class);
        this.clickListener.activity.startActivity(intent);
    }
}
