package com.talvaza.ggmsmultigym.amodule.application.profile;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import android.widget.Toast;

class ProfileUpdateErrorListener implements Response.ErrorListener {

    final ProfileActivity activity;

    ProfileUpdateErrorListener(ProfileActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Closes the dialog and tells the user the update failed; the typed passwords are kept.
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Password update failed. Please try again.", Toast.LENGTH_LONG).show();
    }
}
