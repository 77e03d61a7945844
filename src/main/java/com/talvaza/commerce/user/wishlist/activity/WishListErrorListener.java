/*
 * Handles a failed wishlist request by dismissing the progress dialog and clearing every entry in
 * WishListPreference. The stored count is then gone, so the next onCreate leaves wishListCount at
 * 0. The list already on screen is left unchanged.
 */
package com.talvaza.commerce.user.wishlist.activity;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class WishListErrorListener implements Response.ErrorListener {
    final UserWishList activity;
    WishListErrorListener(UserWishList activity) {
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        SharedPreferences sharedPreferences = activity.getSharedPreferences("WishListPreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.apply();
    }
}
