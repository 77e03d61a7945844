/*
 * Runs once the popup menu built by SearchTransitionClickListener completes. It starts the
 * SearchProduct screen from the product activity held by that listener.
 */
package com.talvaza.commerce.product.activity;

import com.talvaza.commerce.other.PopupMenuHelper;
import com.talvaza.commerce.product.search.activity.SearchProduct;

class SearchNavigationCallback implements PopupMenuHelper.PopupMenuCallback{
    final SearchTransitionClickListener owner;

    SearchNavigationCallback(SearchTransitionClickListener owner) {
        this.owner = owner;
    }

    public void onComplete() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            android.app.ActivityOptions options = android.app.ActivityOptions.makeSceneTransitionAnimation(owner.product);
            options.toBundle();
        }
        // The intent carries no extras, so the search screen opens without any query from this
        // page.
        android.content.Intent spon = new android.content.Intent(owner.product.getBaseContext(), SearchProduct.class);
        owner.product.startActivity(spon);
    }
}
