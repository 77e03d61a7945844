package com.talvaza.commerce.product.shortlist.activity;

import android.content.Context;
import android.content.SharedPreferences;

import c.b.a.t;
import c.b.a.y;

/**
 * Clears the whole "WishListPreference" file, so onCreate later finds an empty count and leaves
 * wishlistCount at 0.
 */
class WishlistClearErrorListener implements t.a_2 {
    final ShortlistedProduct product;

    WishlistClearErrorListener(ShortlistedProduct product) {
        this.product = product;
    }

    @Override
    public void a(y volleyError) {
        SharedPreferences wishlist = product.getSharedPreferences("WishListPreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor wishlistManager = wishlist.edit();
        wishlistManager.clear();
        wishlistManager.commit();
    }
}
