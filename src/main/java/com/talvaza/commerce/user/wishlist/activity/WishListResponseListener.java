/*
 * Handles a successful wishlist response. It dismisses the progress dialog, saves the item count
 * in WishListPreference, sets wishListCount, and then hands the array to displayWishList for
 * rendering.
 */
package com.talvaza.commerce.user.wishlist.activity;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Response;

import org.json.JSONArray;

class WishListResponseListener implements Response.Listener<JSONArray> {
    final UserWishList activity;
    WishListResponseListener(UserWishList activity) {
        this.activity = activity;
    }
    @Override
    public void onResponse(JSONArray response) {
        activity.progressDialog.dismiss();
        SharedPreferences sharedPreferences = activity.getSharedPreferences("WishListPreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("wishListCounct", String.valueOf(response.length()));
        editor.apply();
        // apply updates the in-memory preferences at once, so the read-back sees the new value; a
        // 4-item response stores 4 and sets wishListCount to 4.
        this.activity.wishListCount = Integer.parseInt(sharedPreferences.getString("wishListCounct", ""));
        activity.displayWishList(response);
    }
}
