/*
 * Handles the country lookup reply by closing the wait dialog and copying the "country" field of
 * each array entry into the Subscription. The last entry wins, and an empty array leaves country
 * as it was.
 */
package com.talvaza.ggms.amodule.application.subscription;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CountryResponseListener implements Response.Listener<JSONArray> {
    final Subscription subscription;
    CountryResponseListener(Subscription subscription) {
        this.subscription = subscription;

    }

    @Override
    public void onResponse(JSONArray response) {
        subscription.progressDialog.dismiss();
        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject jsonresponse = response.getJSONObject(i);

                subscription.country = jsonresponse.getString("country");

            } catch (JSONException e) {
                // A malformed entry is logged and skipped; later entries are still read.
                e.printStackTrace();
            }
        }
    }
}
