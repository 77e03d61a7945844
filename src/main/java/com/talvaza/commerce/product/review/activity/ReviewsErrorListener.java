/*
 * Error callback for loading reviews. It does nothing, so on failure the list is left without an
 * adapter.
 */
package com.talvaza.commerce.product.review.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ReviewsErrorListener implements Response.ErrorListener {
    final AllReviews allReviews;

    ReviewsErrorListener(AllReviews allReviews) {
        this.allReviews = allReviews;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
