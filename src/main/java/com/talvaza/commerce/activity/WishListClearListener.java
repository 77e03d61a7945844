/*
 * On a Volley error, empties WishListPreference, sets the activity's wishlistCount to 0 and
 * refreshes the badges.
 */
package com.talvaza.commerce.activity;

import android.content.Context;
import android.content.SharedPreferences;

class WishListClearListener implements com.android.volley.Response.ErrorListener {
    final MainActivity activity;

    WishListClearListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError response) {
        SharedPreferences pref = activity.getSharedPreferences("WishListPreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.clear();
        editor.apply();
        // The count is reset before updateBadges, so the refresh shows 0.
        activity.wishlistCount = 0;
        activity.updateBadges();
    }
}
