/*
 * Opens AddReview's review-tips bottom sheet when the tips text is clicked.
 */
package com.talvaza.commerce.product.review.activity;

import android.view.View;

class TipsClickListener implements View.OnClickListener {
    final AddReview review;

    TipsClickListener(AddReview review) {
        this.review = review;
    }

    @Override
    public void onClick(View v) {
        this.review.showTipsSheet();
    }
}
