/*
 * Volley error callback for the saved-address list request. It only closes the profile screen's
 * progress dialog, so the list stays empty.
 */
package com.talvaza.commerce.user.profile;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AddressListErrorListener implements Response.ErrorListener {

    final UserProfile profile;

    AddressListErrorListener(UserProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        profile.progressDialog.dismiss();
    }
}
