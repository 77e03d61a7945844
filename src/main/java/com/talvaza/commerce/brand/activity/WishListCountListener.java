/*
 * Volley success handler for a wish-list request. The array's length becomes the wish-list count:
 * it is stored as a string under "wishListCounct" in the "WishListPreference" file, copied into
 * brandProduct.wishListCount and then shown through updateCartBadge.
 */
package com.talvaza.commerce.brand.activity;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Response;

import org.json.JSONArray;

class WishListCountListener implements Response.Listener<JSONArray> {
    final BrandProduct brandProduct;

    WishListCountListener(BrandProduct brandProduct) {
        this.brandProduct = brandProduct;
    }

    @Override
    public void onResponse(JSONArray response) {
        SharedPreferences sharedpreferences = brandProduct.getSharedPreferences("WishListPreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString("wishListCounct",String.valueOf(response.length()));
        // commit() writes synchronously, so the read below sees the new value; e.g. a 3-element
        // response stores "3" and sets the count to 3.
        editor.commit();
        brandProduct.wishListCount = Integer.parseInt(sharedpreferences.getString("wishListCounct", ""));
        brandProduct.updateCartBadge();
    }
}
