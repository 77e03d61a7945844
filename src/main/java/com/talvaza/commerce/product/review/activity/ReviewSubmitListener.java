/*
 * Handles the server reply to a review submission. The body is parsed into a JSON object, and its
 * "error" field decides which toast shows. In both outcomes the activity opens DisplayProduct with
 * the same product extra and closes itself, and only a JSON failure keeps the review screen open.
 */
package com.talvaza.commerce.product.review.activity;

import android.content.Intent;

import com.android.volley.Response;

import com.talvaza.commerce.toast.AppToast;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.talvaza.commerce.product.activity.DisplayProduct;

import org.json.JSONException;
import org.json.JSONObject;

class ReviewSubmitListener implements Response.Listener<String> {
    final AddReview review;

    ReviewSubmitListener(AddReview review) {
        this.review = review;
    }

    @Override
    public void onResponse(String jsonDoc) {
        JSONObject json = new JsonResponseParser(jsonDoc).parseJson();
        try {
            // "error" is compared as a string, so only the exact text "false" counts as success,
            // and any other value, such as "true", takes the failure path.
            if (json.getString("error").equals("false")) {
                AppToast.makeText(this.review, "Please rate the product", AppToast.LENGTH_LONG, 1).show();
                Intent prdDetails = new Intent(this.review, DisplayProduct.class);
                prdDetails.putExtra("ProductDetails", this.review.showproduct_details);
                this.review.startActivity(prdDetails);
                this.review.finish();
                return;
            }
            AppToast.makeText(this.review, "Something Went Wrong", AppToast.LENGTH_LONG, 3).show();
            Intent productIntent = new Intent(this.review, DisplayProduct.class);
            productIntent.putExtra("ProductDetails", this.review.showproduct_details);
            this.review.startActivity(productIntent);
            this.review.finish();
        } catch (JSONException e) {
            e.printStackTrace();
            AppToast.makeText(this.review, "Something Went Wrong", AppToast.LENGTH_LONG, 3).show();
        }
    }
}
