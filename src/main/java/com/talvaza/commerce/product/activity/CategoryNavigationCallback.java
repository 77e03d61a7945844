/*
 * Runs after the popup menu built by CategoryTransitionClickListener completes. It opens the
 * AllCategories screen from the product activity reached through that listener.
 */
package com.talvaza.commerce.product.activity;

import com.talvaza.commerce.other.PopupMenuHelper;
import com.talvaza.commerce.product.category.activity.AllCategories;

class CategoryNavigationCallback implements PopupMenuHelper.PopupMenuCallback{
    final CategoryTransitionClickListener owner;

    CategoryNavigationCallback(CategoryTransitionClickListener owner) {
        this.owner = owner;
    }

    public void onComplete() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            android.app.ActivityOptions options = android.app.ActivityOptions.makeSceneTransitionAnimation(owner.product);
            options.toBundle();
        }
        // The intent uses the activity's base context as its source and starts the screen with no
        // extras.
        android.content.Intent spon = new android.content.Intent(owner.product.getBaseContext(), AllCategories.class);
        owner.product.startActivity(spon);
    }
}
