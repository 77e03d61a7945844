/*
 * A plain StringRequest whose method, URL and callbacks go straight to Volley's constructor. It
 * adds only a stored UserProfile reference and overrides nothing.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

/**
 * Request bound to the profile screen
 */
class ProfileRequest extends com.android.volley.toolbox.StringRequest {
    final UserProfile userProfile;

    ProfileRequest(UserProfile userProfile, int i, String str, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(i, str, listener, errorListener);
        this.userProfile = userProfile;
    }
}
