/*
 * When a wish-list request fails, wipes every key in the "WishListPreference" file.
 */
package com.talvaza.commerce.product.category.product.activity;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class WishListErrorListener implements Response.ErrorListener {
    final CatProduct product;

    WishListErrorListener(CatProduct product) {
        this.product = product;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        SharedPreferences.Editor editor = this.product.getSharedPreferences("WishListPreference", Context.MODE_PRIVATE).edit();
        // clear() removes all entries, not only the count, while the screen's wishListCount and
        // badge are left as they were.
        editor.clear();
        editor.apply();
    }
}
