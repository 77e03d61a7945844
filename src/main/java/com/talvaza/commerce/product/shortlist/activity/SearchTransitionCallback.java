/*
 * Runs after the search popup completes and starts the product search activity from the shortlist
 * screen, reaching the activity through the listener that created it.
 */
package com.talvaza.commerce.product.shortlist.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;

import com.talvaza.commerce.other.PopupMenuHelper;
import com.talvaza.commerce.product.search.activity.SearchProduct;

class SearchTransitionCallback implements PopupMenuHelper.PopupMenuCallback {
    final SearchClickListener listener;

    SearchTransitionCallback(SearchClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onComplete() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptions.makeSceneTransitionAnimation(this.listener.product).toBundle();
        }
        // No overridePendingTransition follows, so the default activity animation applies here,
        // unlike the home and cart routes.
        this.listener.product.startActivity(new Intent(this.listener.product.getBaseContext(), SearchProduct.class));
    }
}
