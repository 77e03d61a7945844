/*
 * Copies the review form into AddReview's fields, checks them and submits only when every one is
 * filled in.
 */
package com.talvaza.commerce.product.review.activity;

import android.view.View;

import com.talvaza.ggms.R;
import com.talvaza.commerce.toast.AppToast;

class SubmitReviewClickListener implements View.OnClickListener {
    final AddReview review;

    SubmitReviewClickListener(AddReview review) {
        this.review = review;
    }

    @Override
    public void onClick(View v) {
        // Fields are stored before validation, so they are updated even when a check fails.
        this.review.content = this.review.et_review_content.getText().toString();
        this.review.heading = this.review.et_review_heading.getText().toString();
        this.review.username = this.review.et_username.getText().toString();
        this.review.ratingofApp = Float.toString(this.review.rating.getRating());
        // Checks run in the order content, heading, name, rating, and only the first one that
        // fails shows its toast.
        if (this.review.content.isEmpty()) {
            AppToast.makeText(this.review, this.review.getResources().getString(R.string.enter_review), AppToast.LENGTH_LONG, 3).show();
        } else if (this.review.heading.isEmpty()) {
            AppToast.makeText(this.review, this.review.getResources().getString(R.string.write_heading), AppToast.LENGTH_LONG, 3).show();
        } else if (this.review.username.isEmpty()) {
            AppToast.makeText(this.review, this.review.getResources().getString(R.string.entr_name), AppToast.LENGTH_LONG, 3).show();
        } else if (this.review.ratingofApp.equals("0.0")) {
            AppToast.makeText(this.review, this.review.getResources().getString(R.string.pls_rate), AppToast.LENGTH_LONG, 3).show();
        } else {
            this.review.submitReview();
        }
    }
}
