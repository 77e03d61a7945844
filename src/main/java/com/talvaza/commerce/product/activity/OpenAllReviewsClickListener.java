/*
 * Opens the AllReviews screen for the current product, passing productId under the "productId"
 * extra so the id reaches that screen.
 */
package com.talvaza.commerce.product.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.commerce.product.review.activity.AllReviews;

class OpenAllReviewsClickListener implements View.OnClickListener{
    final DisplayProduct product;

    OpenAllReviewsClickListener(DisplayProduct product) {
        this.product = product;
    }

    public void onClick(View v) {
        Intent spon = new Intent(product, AllReviews.class);
        spon.putExtra("productId", product.productId);
        product.startActivity(spon);
    }
}
