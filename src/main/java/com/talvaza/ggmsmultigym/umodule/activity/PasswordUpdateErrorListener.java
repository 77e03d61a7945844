/*
 * On any failed password update request, including a timeout, it only dismisses the progress
 * dialog; no message is shown and the password fields keep their text.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PasswordUpdateErrorListener implements Response.ErrorListener {
    final UserProfile profile;

    PasswordUpdateErrorListener(UserProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        profile.progressDialog.dismiss();
    }
}
