/*
 * Popup-menu callback that starts SearchProduct from the activity held by a
 * MainActivityPickClickListener, adding a scene-transition bundle on Lollipop and later.
 */
package com.talvaza.commerce.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.talvaza.commerce.other.PopupMenuHelper;
import com.talvaza.commerce.product.search.activity.SearchProduct;

class SearchNavigator implements PopupMenuHelper.PopupMenuCallback {
    /**
     * Only its activity field is read, as transition source and start context.
     */
    final MainActivityPickClickListener navigator;

    SearchNavigator(MainActivityPickClickListener navigator) {
        this.navigator = navigator;
    }

    @Override
    public void onComplete() {
        Intent intent;
        Bundle transitionBundle = null;
        // makeSceneTransitionAnimation needs API 21, so older devices pass a null bundle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(navigator.activity);
            transitionBundle = options.toBundle();
        }
        intent = new Intent(navigator.activity.getBaseContext(), SearchProduct.class);
        // A null bundle starts it without a transition, as startActivity(intent) does.
        navigator.activity.startActivity(intent, transitionBundle);
    }
}
