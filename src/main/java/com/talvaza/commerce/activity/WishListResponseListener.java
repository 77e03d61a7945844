/*
 * Stores the response array's length under wishListCounct in WishListPreference, then reads it
 * back into the activity's wishlistCount and refreshes the badges.
 */
package com.talvaza.commerce.activity;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;

class WishListResponseListener implements com.android.volley.Response.Listener<JSONArray> {
    final MainActivity activity;

    WishListResponseListener(MainActivity activity) {
        this.activity = activity;
    }

    // Response Listener
    @Override
    public void onResponse(JSONArray response) {
        SharedPreferences pref = activity.getSharedPreferences("WishListPreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("wishListCounct", String.valueOf(response.length()));
        editor.apply();
        // apply updates the in-memory copy at once, so this read returns the value just put: a
        // 3-item array stores "3" and sets the count to 3.
        activity.wishlistCount = Integer.parseInt(pref.getString("wishListCounct", ""));
        activity.updateBadges();
    }
}
