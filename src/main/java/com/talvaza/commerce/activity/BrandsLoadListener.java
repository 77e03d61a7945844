/*
 * Turns a JSON array of brand objects into Brand entries on MainActivity's static brands list,
 * then installs a CategoryAdapter on the main page's brand recycler and calls showContent. The
 * list is appended to and never cleared here, so a second response adds its brands after the ones
 * already there.
 */
package com.talvaza.commerce.activity;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.category.list.Brand;
import app.category.list.CategoryAdapter;
import com.android.volley.Response;

class BrandsLoadListener implements Response.Listener<JSONArray> {
    final MainActivity activity;

    BrandsLoadListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onResponse(JSONArray res) {
        Log.e("brand_response", "" + res);
        // At most 15 brands are shown on the main page.
        if (res.length() > 15) {
            for (int i = 0; i < 15; i++) {
                Brand brand = new Brand();
                try {
                    JSONObject brands = res.getJSONObject(i);
                    brand.setId(brands.getString("id"));
                    // Spaces in the icon path become %20 so the path can be used in a URL, e.g. "a
                    // b.png" becomes "a%20b.png".
                    brand.setIcon(brands.getString("icon").replace(" ", "%20"));
                    brand.setName(brands.getString("name"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A brand whose object lacks a key is still added, carrying only the fields set
                // before the exception.
                MainActivity.brands.add(brand);
            }
        } else {
            for (int i = 0; i < res.length(); i++) {
                Brand brand = new Brand();
                try {
                    JSONObject brands = res.getJSONObject(i);
                    brand.setId(brands.getString("id"));
                    brand.setIcon(brands.getString("icon").replace(" ", "%20"));
                    brand.setName(brands.getString("name"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                MainActivity.brands.add(brand);
            }
        }
        this.activity.brandAdapter = new CategoryAdapter(this.activity, MainActivity.brands, "");
        this.activity.brandRecycler.setAdapter(this.activity.brandAdapter);
        this.activity.showContent();
    }
}
