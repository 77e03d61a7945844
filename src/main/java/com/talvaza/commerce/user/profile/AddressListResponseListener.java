/*
 * Handles a successful address-list fetch by closing the shared progress dialog first, then
 * handing the JSON array to the profile screen to build the list rows.
 */
package com.talvaza.commerce.user.profile;

import com.android.volley.Response;

import org.json.JSONArray;

class AddressListResponseListener implements Response.Listener<JSONArray> {

    final UserProfile profile;

    AddressListResponseListener(UserProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onResponse(JSONArray response) {

        profile.progressDialog.dismiss();
        profile.populateAddresses(response);

    }
}
