/*
 * Opens the all-categories screen once the bottom-bar popup started by SubCategoryCategoryListener
 * calls back, launching it from the owner's SubCategory activity.
 */
package com.talvaza.commerce.product.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;

import com.talvaza.commerce.other.PopupMenuHelper;
import com.talvaza.commerce.product.category.activity.AllCategories;

class CategoriesTransitionCallback implements PopupMenuHelper.PopupMenuCallback {

    final SubCategoryCategoryListener owner;

    CategoriesTransitionCallback(SubCategoryCategoryListener owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptions.makeSceneTransitionAnimation(owner.subCategory)
                    .toBundle();
        }
        // Starting through the activity rather than a plain context keeps the new screen in the
        // current task, with no new-task flag needed.
        Intent categories = new Intent(owner.subCategory.getBaseContext(), AllCategories.class);
        owner.subCategory.startActivity(categories);
    }
}
