package com.talvaza.commerce.brand.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;

import com.talvaza.commerce.other.PopupMenuHelper;
import com.talvaza.commerce.product.search.activity.SearchProduct;

/**
 * After the popup menu finishes, opens SearchProduct from BrandProduct, reached through the click
 * listener's this$0.
 */
class SearchMenuCallback implements PopupMenuHelper.PopupMenuCallback {
    final SearchButtonClickListener this$1;

    SearchMenuCallback(SearchButtonClickListener this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onComplete() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptions.makeSceneTransitionAnimation(this.this$1.this$0).toBundle();
        }
        Intent intent = new Intent(this.this$1.this$0.getBaseContext(), SearchProduct.class);
        this.this$1.this$0.startActivity(intent);
    }
}
