/*
 * Volley success handler that only logs the raw response, prefixed with "::", under the
 * UpdateProfileRes tag.
 */
package com.talvaza.commerce.activity;

import android.util.Log;

class ProfileUpdateListener implements com.android.volley.Response.Listener<String> {
    final MainActivity activity;

    ProfileUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        Log.e("UpdateProfileRes", "::" + response);
    }
}
