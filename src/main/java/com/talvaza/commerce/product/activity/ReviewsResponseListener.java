/*
 * Fills the review section from a JSON array of reviews. It sets the count labels from the array
 * length and builds Review objects. It appends them to the activity's reviews list and binds a new
 * ReviewAdapter to the recycler.
 */
package com.talvaza.commerce.product.activity;

import android.util.Log;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.review.Review;
import app.review.ReviewAdapter;

class ReviewsResponseListener implements com.android.volley.Response.Listener<JSONArray> {
    final DisplayProduct product;

    ReviewsResponseListener(DisplayProduct product) {
        this.product = product;
    }

    public void onResponse(JSONArray response) {
        Log.e("address_response", String.valueOf(response));
        // The counts use the full array length even when fewer reviews are listed: seven reviews
        // give "7 Customer Reviews".
        product.totalReviewsText.setText(response.length() + " Customer Reviews");
        product.seeAllText.setText("See all " + response.length() + " Customer Reviews");
        product.writeReviewText.setText("Write a Review");
        // With more than four reviews, only the first four are listed and the see-all layout is
        // shown. With four or fewer, all are listed and the layout is hidden.
        if (response.length() > 4) {
            for (int i = 0; i < 4; i++) {
                Review review = new Review();
                JSONObject json_rec;
                try {
                    json_rec = response.getJSONObject(i);
                    review.setReviewId(json_rec.getString("id"));
                    review.setUserName(json_rec.getString("username"));
                    review.setRating(json_rec.getString("rating"));
                    review.setHeading(json_rec.getString("heading"));
                    review.setReviewText(json_rec.getString("content"));
                } catch (JSONException e) {
                    // A missing key stops filling this Review, but the partly filled object is
                    // still added below.
                    e.printStackTrace();
                }
                // Reviews are appended to product.reviews, which this method never clears.
                product.reviews.add(review);
            }
            product.seeAllReviewLayout.setVisibility(View.VISIBLE);
        } else {
            for (int i = 0; i < response.length(); i++) {
                Review review = new Review();
                JSONObject json_rec;
                try {
                    json_rec = response.getJSONObject(i);
                    review.setReviewId(json_rec.getString("id"));
                    review.setUserName(json_rec.getString("username"));
                    review.setRating(json_rec.getString("rating"));
                    review.setHeading(json_rec.getString("heading"));
                    review.setReviewText(json_rec.getString("content"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                product.reviews.add(review);
            }
            product.seeAllReviewLayout.setVisibility(View.GONE);
        }
        // A fresh adapter is built over the same list on each response rather than an existing one
        // being updated.
        product.reviewAdapter = new ReviewAdapter(product, product.reviews);
        product.reviewRecycler.setAdapter(product.reviewAdapter);
    }
}
