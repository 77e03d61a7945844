/*
 * When the reviews request fails, hides the review card, the divider and the see-review card, and
 * sets the write-review label to the first-reviewer prompt string.
 */
package com.talvaza.commerce.product.activity;

import android.view.View;

import com.talvaza.ggms.R;

class ReviewErrorListener implements com.android.volley.Response.ErrorListener {
    final DisplayProduct product;

    ReviewErrorListener(DisplayProduct product) {
        this.product = product;
    }

    public void onErrorResponse(com.android.volley.VolleyError error) {
        product.reviewCard.setVisibility(View.GONE);
        product.divider.setVisibility(View.GONE);
        product.seeReviewCard.setVisibility(View.GONE);
        product.writeReviewText.setText(product.getResources().getString(R.string.frst_to_write_reviwe));
    }
}
