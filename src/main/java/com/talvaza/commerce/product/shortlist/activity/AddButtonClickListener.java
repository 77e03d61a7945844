/*
 * Makes the add button swipe the top card right, so the product reaches the shortlist path just as
 * a hand swipe would.
 */
package com.talvaza.commerce.product.shortlist.activity;

import android.view.View;

class AddButtonClickListener implements View.OnClickListener {
    final ShortlistedProduct product;

    AddButtonClickListener(ShortlistedProduct product) {
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        this.product.swipeStack.swipeTopViewToRight();
    }
}
