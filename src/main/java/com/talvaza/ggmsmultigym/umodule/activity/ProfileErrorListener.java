/*
 * Volley error handler for profile requests: it only dismisses the profile screen's progress
 * dialog and shows no message about the failure.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

class ProfileErrorListener implements com.android.volley.Response.ErrorListener {
    final UserProfile userProfile;

    ProfileErrorListener(UserProfile userprofile) {
        this.userProfile = userprofile;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError volleyerror) {
        userProfile.progressDialog.dismiss();
    }
}
