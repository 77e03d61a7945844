/*
 * Volley error callback for the profile update request. It closes the progress dialog, then shows
 * a short fixed failure message, using the dialog's context.
 */
package com.talvaza.commerce.user.profile;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import android.widget.Toast;

class UpdateProfileErrorListener implements Response.ErrorListener {

    final EditProfile profile;

    UpdateProfileErrorListener(EditProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        profile.progressDialog.dismiss();
        Toast.makeText(profile.progressDialog.getContext(), "Profile update failed. Please try again.", Toast.LENGTH_SHORT).show();
    }
}
