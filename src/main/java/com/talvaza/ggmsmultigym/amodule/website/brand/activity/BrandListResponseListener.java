/*
 * Turns the brand list JSON array into BrandItem objects and appends them to the activity's shared
 * brands list. It then closes the dialog and attaches a new BrandAdapter to the recycler view.
 */
package com.talvaza.ggmsmultigym.amodule.website.brand.activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.brand.list.BrandAdapter;
import app.brand.adapter.BrandItem;

class BrandListResponseListener
        implements com.android.volley.Response.Listener<JSONArray> {
    final ManageBrandActivity activity;

    BrandListResponseListener(ManageBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response) {
        for (int i = 0; i < response.length(); i++) {
            BrandItem brand = new BrandItem();
            // An element that lacks a key is still added, with only the fields set before the
            // failing getString.
            try {
                JSONObject jsonObject = response.getJSONObject(i);
                brand.setId(jsonObject.getString("id"));
                brand.setName(jsonObject.getString("name"));
                String icon = jsonObject.getString("icon");
                // The icon file name is appended to a fixed upload path; base B and icon a.png
                // give B/backend/upload/brand/a.png.
                brand.setIconUrl(this.activity.webBaseUrl + "/backend/upload/brand/" + icon);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            this.activity.brands.add(brand);
        }
        this.activity.progressDialog.dismiss();
        // A fresh adapter is built over the same brands list on every load and replaces the one
        // held by the activity.
        this.activity.adapter = new BrandAdapter(this.activity, this.activity.brands, this.activity);
        this.activity.recyclerView.setAdapter(this.activity.adapter);
    }
}
