package com.talvaza.commerce.product.activity;

import android.view.View;

import c.c.a.StringRes;

class ReviewErrorListener implements c.b.a.t.a_2 {
    final DisplayProduct product;

    ReviewErrorListener(DisplayProduct product) {
        this.product = product;
    }

    /**
     * On failure the review cards and divider are hidden and the text invites a first review.
     */
    public void a(c.b.a.y error) {
        product.reviewCard.setVisibility(View.GONE);
        product.divider.setVisibility(View.GONE);
        product.seeReviewCard.setVisibility(View.GONE);
        product.writeReviewText.setText(product.getResources().getString(StringRes.frst_to_write_reviwe));
    }
}
