/*
 * Error callback for the review POST. It does nothing, so after a failed submit the form stays
 * open with no message.
 */
package com.talvaza.commerce.product.review.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ReviewSubmitErrorListener implements Response.ErrorListener {
    final AddReview review;

    ReviewSubmitErrorListener(AddReview review) {
        this.review = review;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
