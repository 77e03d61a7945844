/*
 * Runs when the search popup completes and starts SearchProduct. It reaches the OrderHistory
 * activity through its SearchClickListener as owner.owner.
 */
package com.talvaza.commerce.user.history.order.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.talvaza.commerce.other.PopupMenuHelper;
import com.talvaza.commerce.product.search.activity.SearchProduct;

class SearchNavigationCallback implements PopupMenuHelper.PopupMenuCallback {

    final SearchClickListener owner;

    SearchNavigationCallback(SearchClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
        // checking build version and creating transition options
        Bundle bundle = null;
        // Transition options exist only from API 21. Below that the bundle stays null and
        // startActivity uses the default transition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            bundle = ActivityOptions.makeSceneTransitionAnimation(owner.owner)
                    .toBundle();
        }
        // owner.owner is both the context for the intent and the activity that launches it.
        Intent i = new Intent(owner.owner.getBaseContext(), SearchProduct.class);
        owner.owner.startActivity(i, bundle);
    }
}
