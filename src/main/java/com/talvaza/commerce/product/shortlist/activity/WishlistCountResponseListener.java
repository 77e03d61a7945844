/*
 * Stores the size of the fetched shortlist as text under wishListCounct, the key onCreate reads,
 * then copies it into the activity and refreshes the badge.
 */
package com.talvaza.commerce.product.shortlist.activity;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Response;

import org.json.JSONArray;

class WishlistCountResponseListener implements Response.Listener<JSONArray> {
    final ShortlistedProduct product;

    WishlistCountResponseListener(ShortlistedProduct product) {
        this.product = product;
    }

    @Override
    public void onResponse(JSONArray response) {
        SharedPreferences wishlistcount = product.getSharedPreferences("WishListPreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = wishlistcount.edit();
        editor.putString("wishListCounct", String.valueOf(response.length()));
        editor.commit();
        // The value is read back after commit, so it equals response.length(); for an empty array
        // it is 0.
        this.product.wishlistCount = Integer.parseInt(wishlistcount.getString("wishListCounct", ""));
        this.product.updateCartBadge();
    }
}
