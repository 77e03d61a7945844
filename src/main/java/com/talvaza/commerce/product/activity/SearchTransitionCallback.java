/*
 * Opens the product search screen once the bottom-bar popup started by SubCategorySearchListener
 * calls back, launching it from the owner's SubCategory activity.
 */
package com.talvaza.commerce.product.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.talvaza.commerce.other.PopupMenuHelper;
import com.talvaza.commerce.product.search.activity.SearchProduct;

class SearchTransitionCallback implements PopupMenuHelper.PopupMenuCallback {

    final SubCategorySearchListener owner;

    SearchTransitionCallback(SubCategorySearchListener owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
        // Below Lollipop the options stay null, and startActivity with null options simply starts
        // the screen without a scene transition.
        Bundle options = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            options = ActivityOptions.makeSceneTransitionAnimation(owner.subCategory)
                    .toBundle();
        }
        Intent search = new Intent(owner.subCategory.getBaseContext(), SearchProduct.class);
        owner.subCategory.startActivity(search, options);
    }
}
