package com.talvaza.ggms.amodule.application.subscription;

import c.b.a.t;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CountryResponseListener implements t.b_2<JSONArray> {
    final Subscription subscription;
    CountryResponseListener(Subscription subscription) {
        this.subscription = subscription;

    }

    @Override
    public void a(JSONArray response) {
        subscription.progressDialog.dismiss();
        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject jsonresponse = response.getJSONObject(i);

                subscription.country = jsonresponse.getString("country");

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
