/*
 * Stores the number of returned wish-list entries as text under "wishListCounct", then reads it
 * back into the activity's wishListCount and refreshes the badge. An empty array stores "0", and
 * commit writes the value to disk before returning.
 */
package com.talvaza.commerce.product.activity;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;

class WishListResponseListener implements com.android.volley.Response.Listener<JSONArray> {

    final SubCategory subCategory;

    WishListResponseListener(SubCategory subCategory) {
        this.subCategory = subCategory;
    }

    @Override
    public void onResponse(JSONArray jsonArray) {
        SharedPreferences pref_wishList = subCategory.getSharedPreferences("WishListPreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor edtr = pref_wishList.edit();
        edtr.putString("wishListCounct", String.valueOf(jsonArray.length()));
        edtr.commit();
        subCategory.wishListCount = Integer.parseInt(pref_wishList.getString("wishListCounct", ""));
        subCategory.updateCartBadge();
    }
}
