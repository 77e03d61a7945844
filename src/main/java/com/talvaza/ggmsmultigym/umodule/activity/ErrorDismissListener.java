/*
 * Volley error callback that closes UserProfile.progressDialog when a request fails, whatever the
 * error's type or content.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

/**
 * Error response listener that dismisses progress dialog
 */
class ErrorDismissListener implements com.android.volley.Response.ErrorListener {
    final UserProfile userProfile;

    ErrorDismissListener(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        this.userProfile.progressDialog.dismiss();
    }
}
