package com.talvaza.commerce.user.profile;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UpdateProfileErrorListener implements Response.ErrorListener {

    final EditProfile profile;

    UpdateProfileErrorListener(EditProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        profile.progressDialog.dismiss();
    }
}
