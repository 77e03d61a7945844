/*
 * Parses the brand array for AllBrands into Brand objects appended to the activity's list, which
 * loadBrands reset beforehand, then installs a CategoryAdapter tagged "main" on the grid.
 */
package com.talvaza.commerce.brand.activity;

import android.util.Log;

import app.category.list.Brand;
import app.category.list.CategoryAdapter;
import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AllBrandsResponseListener implements Response.Listener<JSONArray> {
    final AllBrands activity;

    AllBrandsResponseListener(AllBrands allBrands) {
        this.activity = allBrands;
    }

    @Override
    public void onResponse(JSONArray res) {

        Log.e("api_response", "" + res);
        // The dialog is dismissed before parsing starts, so it closes whatever the array holds.
        this.activity.progressDialog.dismiss();
        // Unlike the main page, every entry is kept; no 15-brand limit applies here.
        for (int i = 0; i < res.length(); i++) {
            Brand brand = new Brand();
            try {
                JSONObject brands = res.getJSONObject(i);
                brand.setId(brands.getString("id"));
                brand.setIcon(brands.getString("icon").replace(" ", "%20"));
                brand.setName(brands.getString("name"));
            } catch (JSONException e) {
                this.activity.progressDialog.dismiss();
                e.printStackTrace();
            }
            // An entry that throws is still added, with the fields set before the exception.
            this.activity.brands.add(brand);
        }
        this.activity.brandAdapter = new CategoryAdapter(this.activity, this.activity.brands, "main");
        this.activity.brandsRecycler.setAdapter(this.activity.brandAdapter);
    }
}
