package com.talvaza.ggmsmultigym.amodule.website.brand.activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.brand.list.BrandAdapter;
import app.brand.adapter.BrandItem;

/**
 * Adds one BrandItem per array element to ManageBrandActivity.brands, then installs a new
 * BrandAdapter.
 */
class BrandListResponseListener
        implements com.android.volley.Response.Listener<JSONArray> {
    final ManageBrandActivity activity;

    BrandListResponseListener(ManageBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray paramJSONArray) {
        for (int i = 0; i < paramJSONArray.length(); i++) {
            BrandItem localBrandItem = new BrandItem();
            try {
                JSONObject localJSONObject = paramJSONArray.getJSONObject(i);
                localBrandItem.setId(localJSONObject.getString("id"));
                localBrandItem.setName(localJSONObject.getString("name"));
                String icon = localJSONObject.getString("icon");
                // For example, icon "x.png" gives <webBaseUrl>/backend/upload/brand/x.png.
                localBrandItem.setIconUrl(this.activity.webBaseUrl + "/backend/upload/brand/" + icon);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // An element that fails to parse is still added, with only the fields set before the
            // failure.
            this.activity.brands.add(localBrandItem);
        }
        this.activity.progressDialog.dismiss();
        this.activity.adapter = new BrandAdapter(this.activity, this.activity.brands, this.activity);
        this.activity.recyclerView.setAdapter(this.activity.adapter);
    }
}
