/*
 * Turns the reviews JSON array into Review objects in AllReviews.reviewList, then attaches a new
 * ReviewAdapter over that list to the screen's RecyclerView.
 */
package com.talvaza.commerce.product.review.activity;

import android.util.Log;

import com.android.volley.Response;

import app.review.Review;
import app.review.ReviewAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ReviewsResponseListener implements Response.Listener<JSONArray> {
    final AllReviews allReviews;

    ReviewsResponseListener(AllReviews allReviews) {
        this.allReviews = allReviews;
    }

    @Override
    public void onResponse(JSONArray jsonArray) {
        Log.e("review_response", String.valueOf(jsonArray));
        for (int i = 0; i < jsonArray.length(); i++) {
            Review subCat = new Review();
            // If a field is missing, parsing stops at that field, yet the Review is still added
            // with only the fields set before it.
            try {
                JSONObject obj = jsonArray.getJSONObject(i);
                subCat.setReviewId(obj.getString("id"));
                subCat.setUserName(obj.getString("username"));
                subCat.setRating(obj.getString("rating"));
                subCat.setHeading(obj.getString("heading"));
                subCat.setReviewText(obj.getString("content"));
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            this.allReviews.reviewList.add(subCat);
        }
        // The adapter is built after the loop, so an empty array still gets an adapter over an
        // empty list.
        this.allReviews.rvAdaptor = new ReviewAdapter(this.allReviews, this.allReviews.reviewList);
        this.allReviews.rv_filter.setAdapter(this.allReviews.rvAdaptor);
    }
}
