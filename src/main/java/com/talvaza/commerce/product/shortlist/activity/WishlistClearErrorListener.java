/*
 * When fetching the shortlist fails, wipes every entry in the WishListPreference file, so the
 * stored wishlist count is dropped and a later onCreate keeps wishlistCount at 0.
 */
package com.talvaza.commerce.product.shortlist.activity;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class WishlistClearErrorListener implements Response.ErrorListener {
    final ShortlistedProduct product;

    WishlistClearErrorListener(ShortlistedProduct product) {
        this.product = product;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        SharedPreferences wishlist = product.getSharedPreferences("WishListPreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor wishlistManager = wishlist.edit();
        wishlistManager.clear();
        // commit writes synchronously on the calling thread, which is the main thread for Volley
        // callbacks.
        wishlistManager.commit();
    }
}
