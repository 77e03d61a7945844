/*
 * String request that hands method, URL and listeners to Volley's StringRequest unchanged and
 * keeps the profile screen, without overriding anything.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

class ProfileRequest2 extends com.android.volley.toolbox.StringRequest {
    final UserProfile userProfile;

    ProfileRequest2(UserProfile userprofile,
                    int i,
                    String s,
                    com.android.volley.Response.Listener responselistener,
                    com.android.volley.Response.ErrorListener errorlistener) {
        super(i, s, responselistener, errorlistener);
        this.userProfile = userprofile;
    }
}
