/*
 * Handles a Volley JSON array reply for a Subscription: it closes the subscription's progress
 * dialog, then reads the "country" field of each element into subscription.country.
 */
package com.talvaza.ggmsmultigym.amodule.application.subscription;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SubscriptionCountryListener implements Response.Listener<JSONArray> {
    final Subscription subscription;

    SubscriptionCountryListener(Subscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public void onResponse(JSONArray response) {
        subscription.progressDialog.dismiss();
        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject obj = response.getJSONObject(i);
                // Each element overwrites the field, so the last readable element wins, and an
                // empty array leaves country as it was.
                subscription.country=obj.getString("country");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
