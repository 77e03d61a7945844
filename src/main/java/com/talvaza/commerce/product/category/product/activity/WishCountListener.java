/*
 * Handles a wish-list response. It stores the array's length as a string in the
 * "WishListPreference" file, reads it back into the product screen's wishListCount and refreshes
 * its badge.
 */
package com.talvaza.commerce.product.category.product.activity;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Response;

import org.json.JSONArray;

class WishCountListener implements Response.Listener<JSONArray> {
    final CatProduct product;

    WishCountListener(CatProduct product) {
        this.product = product;
    }

    @Override
    public void onResponse(JSONArray jsonArray) {
        SharedPreferences sharedPref = this.product.getSharedPreferences("WishListPreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("wishListCounct", String.valueOf(jsonArray.length()));
        editor.apply();
        // apply() updates the in-memory preferences at once, so this read sees the value just
        // written; e.g. a 3-element array is stored as "3" and parsed back to 3.
        this.product.wishListCount = Integer.parseInt(sharedPref.getString("wishListCounct", ""));
        this.product.updateCartBadge();
    }
}
