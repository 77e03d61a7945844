package com.talvaza.ggmsmultigym.amodule.application.profile;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ProfileUpdateErrorListener implements Response.ErrorListener {

    final ProfileActivity activity;

    ProfileUpdateErrorListener(ProfileActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Only closes the dialog; no message is shown and the typed passwords are kept.
        activity.progressDialog.dismiss();
    }
}
