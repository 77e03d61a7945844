/*
 * Volley string handler that acts only when the body equals "0 results", ignoring case. In that
 * case it clears six preference files, calls ExitActivity.exitApplication and finishes the
 * activity. Any other response is ignored.
 */
package com.talvaza.commerce.activity;

import android.content.Context;
import android.content.SharedPreferences;
import com.talvaza.ggms.window.ExitActivity;

class SessionResetListener implements com.android.volley.Response.Listener<String> {
    final MainActivity activity;

    SessionResetListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        // Only case is ignored: "0 Results" triggers the reset, but a leading space or a trailing
        // newline does not.
        if (response.equalsIgnoreCase("0 results")) {
            SharedPreferences pref1 = activity.getSharedPreferences("OrderAddress", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor1 = pref1.edit();
            editor1.clear();
            editor1.apply();

            SharedPreferences pref2 = activity.getSharedPreferences("CouponDiscount", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor2 = pref2.edit();
            editor2.clear();
            editor2.apply();

            SharedPreferences pref3 = activity.getSharedPreferences("WishListPreference", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor3 = pref3.edit();
            editor3.clear();
            editor3.apply();

            SharedPreferences pref4 = activity.getSharedPreferences("ManageCart", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor4 = pref4.edit();
            editor4.clear();
            editor4.apply();

            // App_Session and appSession are different files, and both are cleared.
            SharedPreferences pref5 = activity.getSharedPreferences("App_Session", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor5 = pref5.edit();
            editor5.clear();
            editor5.apply();

            SharedPreferences pref6 = activity.getSharedPreferences("appSession", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor6 = pref6.edit();
            editor6.clear();
            editor6.apply();

            // Exit starts only after every file is cleared, so nothing reads stale values.
            ExitActivity.exitApplication(activity);
            activity.finish();
        }
    }
}
