/*
 * Popup callback that starts SearchProduct again, reaching the current activity through the
 * SearchClickListener that created it.
 */
package com.talvaza.commerce.product.search.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;

import com.talvaza.commerce.other.PopupMenuHelper;

class SearchNavCallback implements PopupMenuHelper.PopupMenuCallback {
    final SearchClickListener clickListener;

    SearchNavCallback(SearchClickListener searchClickListener) {
        clickListener = searchClickListener;
    }

    @Override
    public void onComplete() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptions options = ActivityOptions
                    .makeSceneTransitionAnimation(clickListener.product);
            options.toBundle();
        }
        Intent intent = new Intent(clickListener.product.getBaseContext(), SearchProduct.class);
        // The intent carries no extras, so the new instance reads its session values from
        // preferences again.
        clickListener.product.startActivity(intent);
    }
}
