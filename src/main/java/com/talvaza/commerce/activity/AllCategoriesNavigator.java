/*
 * Popup-menu callback that starts AllCategories from the activity of the MenuClickListener that
 * created it. On Lollipop and later it adds a scene-transition bundle.
 */
package com.talvaza.commerce.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.talvaza.commerce.other.PopupMenuHelper;
import com.talvaza.commerce.product.category.activity.AllCategories;

class AllCategoriesNavigator implements PopupMenuHelper.PopupMenuCallback {
    /**
     * Only its activity field is read, as both transition source and start context.
     */
    final MenuClickListener navigator;

    AllCategoriesNavigator(MenuClickListener navigator) {
        this.navigator = navigator;
    }

    @Override
    public void onComplete() {
        Intent intent;
        Bundle bundle = null;
        // makeSceneTransitionAnimation needs API 21, so older devices keep bundle null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(navigator.activity);
            bundle = options.toBundle();
        }
        intent = new Intent(navigator.activity.getBaseContext(), AllCategories.class);
        // A null bundle starts it without a transition, as startActivity(intent) does.
        navigator.activity.startActivity(intent, bundle);
    }
}
