/*
 * Turns the brand list JSON array into BrandItem rows and appends them to activity.brands. It then
 * installs a new BrandAdapter on the RecyclerView and closes the dialog.
 */
package com.talvaza.ggms.amodule.website.brand.activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.brand.adapter.BrandAdapter;
import app.brand.adapter.BrandItem;
import com.android.volley.Response;

class BrandListResponseListener implements Response.Listener<JSONArray> {
    final ManageBrandActivity activity;

    BrandListResponseListener(ManageBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response) {

        for (int i = 0; i < response.length(); i++) {
            BrandItem brand = new BrandItem();
            // A row missing a key is still added, keeping whatever fields were set before the
            // JSONException.
            try {
                JSONObject obj = response.getJSONObject(i);
                brand.setId(obj.getString("id"));
                brand.setName(obj.getString("name"));
                String icon = obj.getString("icon");
                // The icon URL is built from webBaseUrl. For example, base B and icon a.png give
                // B/backend/upload/brand/a.png.
                brand.setIcon(activity.webBaseUrl + "/backend/upload/brand/" + icon);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            activity.brands.add(brand);
        }

        // An empty array still installs an adapter, and the dialog is dismissed here.
        activity.brandAdapter = new BrandAdapter(activity, activity.brands, activity);
        activity.brandList.setAdapter(activity.brandAdapter);
        activity.progressDialog.dismiss();

    }

}
