package com.talvaza.commerce.activity;

import android.util.Log;

class ProfileUpdateListener implements c.b.a.t.b_2<String> {
    final MainActivity activity;

    ProfileUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String response) {
        // The response is only logged; nothing else reads it.
        Log.e("UpdateProfileRes", "::" + response);
    }
}
