/*
 * Opens the AddReview screen when tapped, passing the DisplayProduct screen's product object in
 * the intent under the "prdDetail" key; the product screen is not finished and stays below it.
 */
package com.talvaza.commerce.product.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.commerce.product.review.activity.AddReview;

class ReviewClickListener implements View.OnClickListener {

    final DisplayProduct product;

    ReviewClickListener(DisplayProduct displayProduct) {
        this.product = displayProduct;
    }

    @Override
    public void onClick(View v) {
        Intent reviewIntent = new Intent(product, AddReview.class);
        reviewIntent.putExtra("prdDetail", product.product);
        product.startActivity(reviewIntent);
    }
}
