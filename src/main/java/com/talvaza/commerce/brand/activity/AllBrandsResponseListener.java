package com.talvaza.commerce.brand.activity;

import android.util.Log;

import app.category.list.Brand;
import app.category.list.CategoryAdapter;
import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills AllBrands.brands from the response and sets a new adapter tagged "main".
 */
class AllBrandsResponseListener implements Response.Listener<JSONArray> {
    final AllBrands this$0;

    AllBrandsResponseListener(AllBrands allBrands) {
        this.this$0 = allBrands;
    }

    @Override
    public void onResponse(JSONArray res) {

        Log.e("api_response", "" + res);
        // Dismissed before parsing, so the dialog also closes for an empty array.
        this.this$0.progressDialog.dismiss();
        for (int i = 0; i < res.length(); i++) {
            Brand brand = new Brand();
            // On a JSON error the partly filled Brand is still added.
            try {
                JSONObject brands = res.getJSONObject(i);
                brand.setId(brands.getString("id"));
                brand.setIcon(brands.getString("icon").replace(" ", "%20"));
                brand.setName(brands.getString("name"));
            } catch (JSONException e) {
                this.this$0.progressDialog.dismiss();
                e.printStackTrace();
            }
            this.this$0.brands.add(brand);
        }
        this.this$0.brandAdapter = new CategoryAdapter(this.this$0, this.this$0.brands, "main");
        this.this$0.brandsRecycler.setAdapter(this.this$0.brandAdapter);
    }
}
