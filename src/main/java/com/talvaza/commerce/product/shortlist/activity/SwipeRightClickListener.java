/*
 * Lets the right arrow button post the top card to the shortlist just as a right swipe does,
 * through SwipeStackListener.
 */
package com.talvaza.commerce.product.shortlist.activity;

import android.view.View;

class SwipeRightClickListener implements View.OnClickListener {
    final ShortlistedProduct product;

    SwipeRightClickListener(ShortlistedProduct product) {
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        product.swipeStack.swipeTopViewToRight();
    }
}
