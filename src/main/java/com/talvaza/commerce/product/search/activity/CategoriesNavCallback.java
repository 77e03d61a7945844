/*
 * The popup callback that opens the category list, reaching the host activity through the
 * CategoryClickListener that created it.
 */
package com.talvaza.commerce.product.search.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;

import com.talvaza.commerce.other.PopupMenuHelper;
import com.talvaza.commerce.product.category.activity.AllCategories;

/**
 * Runs when the Categories popup transition finishes and opens AllCategories. The options built on
 * API 21 and later are passed to startActivity.
 */
class CategoriesNavCallback implements PopupMenuHelper.PopupMenuCallback {
    final CategoryClickListener clickListener;

    CategoriesNavCallback(CategoryClickListener categoryClickListener) {
        clickListener = categoryClickListener;
    }

    @Override
    public void onComplete() {
        // The activity that owns the listener is both the intent's context and the source of the
        // scene transition.
        Intent intent = new Intent(clickListener.product.getBaseContext(), AllCategories.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptions options = ActivityOptions
                    .makeSceneTransitionAnimation(clickListener.product);
            clickListener.product.startActivity(intent, options.toBundle());
        } else {
            clickListener.product.startActivity(intent);
        }
    }
}
