/*
 * Runs when the category popup menu finishes and moves on to the category list. It keeps the click
 * listener rather than the activity, so every use of BrandProduct goes through
 * clickListener.activity.
 */
package com.talvaza.commerce.brand.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;

import com.talvaza.commerce.other.PopupMenuHelper;
import com.talvaza.commerce.product.category.activity.AllCategories;

/**
 * After the popup menu finishes, opens AllCategories from BrandProduct, reached through the click
 * listener's activity.
 */
class CategoryMenuCallback implements PopupMenuHelper.PopupMenuCallback {
    final CategoryButtonClickListener clickListener;

    CategoryMenuCallback(CategoryButtonClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onComplete() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptions.makeSceneTransitionAnimation(this.clickListener.activity).toBundle();
        }
        Intent intent = new Intent(this.clickListener.activity.getBaseContext(), AllCategories.class);
        // The intent carries no extras or flags, so AllCategories opens on top of BrandProduct,
        // which stays on the back stack.
        this.clickListener.activity.startActivity(intent);
    }
}
