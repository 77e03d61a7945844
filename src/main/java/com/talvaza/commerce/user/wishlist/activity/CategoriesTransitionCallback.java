/*
 * Runs when the popup menu started by CategoryClickListener completes, and opens the
 * all-categories screen from the wishlist activity, which it reaches through the listener's
 * activity field.
 */
package com.talvaza.commerce.user.wishlist.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;

import com.talvaza.commerce.other.PopupMenuHelper;
import com.talvaza.commerce.product.category.activity.AllCategories;

class CategoriesTransitionCallback implements PopupMenuHelper.PopupMenuCallback {
    final CategoryClickListener clickListener;
    CategoriesTransitionCallback(CategoryClickListener clickListener) {
        this.clickListener = clickListener;
    }
    @Override
    public void onComplete() {
        // The scene-transition options API exists only from Lollipop (API 21), hence the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptions.makeSceneTransitionAnimation(this.clickListener.activity).toBundle();
        }
        Intent intent = new Intent(this.clickListener.activity.getBaseContext(), AllCategories.class);
        this.clickListener.activity.startActivity(intent);
    }
}
