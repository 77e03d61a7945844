/*
 * When the wish-list request fails, clears the whole "WishListPreference" file, so the next
 * SubCategory.onCreate finds no stored count and leaves wishListCount at 0; commit writes the
 * change before returning.
 */
package com.talvaza.commerce.product.activity;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.VolleyError;

class WishListErrorListener implements com.android.volley.Response.ErrorListener {

    final SubCategory subCategory;

    WishListErrorListener(SubCategory subCategory) {
        this.subCategory = subCategory;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        SharedPreferences pref_wishList = subCategory.getSharedPreferences("WishListPreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor edtr = pref_wishList.edit();
        edtr.clear();
        edtr.commit();

    }
}
