package com.talvaza.commerce.activity;

import android.content.SharedPreferences;

class WishListClearListener implements c.b.a.t.a_2 {
    final MainActivity activity;

    WishListClearListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.b.a.y response) {
        // Clears the whole WishListPreference file, not only the count.
        SharedPreferences pref = activity.getSharedPreferences("WishListPreference", 0); // 0 - for private mode
        SharedPreferences.Editor editor = pref.edit();
        editor.clear();
        editor.apply();
        // Kept in step with the cleared preference so the badge shows zero.
        activity.wishlistCount = 0;
        activity.updateBadges();
    }
}
