/*
 * When the search popup reports completion, opens SearchProduct from the product screen. It passes
 * a scene transition bundle on API 21 and later, and no options on older versions.
 */
package com.talvaza.commerce.product.category.product.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.talvaza.commerce.other.PopupMenuHelper;
import com.talvaza.commerce.product.search.activity.SearchProduct;

class SearchMenuCallback implements PopupMenuHelper.PopupMenuCallback {
    final SearchButtonClickListener listener;

    SearchMenuCallback(SearchButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onComplete() {
        Bundle options = null;
        // The listener's product field supplies both the activity to animate from and the context
        // for the intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            options = ActivityOptions.makeSceneTransitionAnimation(listener.product).toBundle();
        }
        final Intent intent = new Intent(listener.product.getBaseContext(), SearchProduct.class);
        listener.product.startActivity(intent, options);
    }
}
