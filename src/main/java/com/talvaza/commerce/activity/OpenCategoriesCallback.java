/*
 * Popup callback for MainActivityCategoriesClickListener. When the popup completes, it starts the
 * AllCategories screen from the listener's activity.
 */
package com.talvaza.commerce.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;

import com.talvaza.commerce.other.PopupMenuHelper;
import com.talvaza.commerce.product.category.activity.AllCategories;

class OpenCategoriesCallback implements PopupMenuHelper.PopupMenuCallback {
    final MainActivityCategoriesClickListener clickListener;

    OpenCategoriesCallback(MainActivityCategoriesClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onComplete() {
        // The scene-transition call is made only on Lollipop and later, the first release with
        // ActivityOptions.makeSceneTransitionAnimation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptions.makeSceneTransitionAnimation(this.clickListener.activity).toBundle();
        }
        Intent intent = new Intent(this.clickListener.activity.getBaseContext(), AllCategories.class);
        this.clickListener.activity.startActivity(intent);
    }
}
