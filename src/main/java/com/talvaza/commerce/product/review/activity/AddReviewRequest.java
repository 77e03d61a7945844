/*
 * POST request that adds a review. It takes its form parameters from the AddReview activity when
 * Volley builds the body, not when the request is constructed.
 */
package com.talvaza.commerce.product.review.activity;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class AddReviewRequest extends StringRequest {
    final AddReview review;

    AddReviewRequest(AddReview review, int method, String url, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.review = review;
    }

    // Form fields posted with the new review.
    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // Values are read at send time, so the activity fields set by SubmitReviewClickListener
        // are what get posted; the rating is a float string such as "4.0".
        Map<String, String> params = new HashMap<>();
        params.put("product_id", this.review.prdId);
        params.put("heading", this.review.heading);
        params.put("content", this.review.content);
        params.put("rating", this.review.ratingofApp);
        params.put("username", this.review.username);
        params.put("gymid", this.review.gymSubsId);
        params.put("org_id", this.review.orgId);
        return params;
    }
}
