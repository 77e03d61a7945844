/*
 * On a failed wish-list request, wipes every key in the "WishListPreference" file, so later reads
 * of the stored count fall back to their defaults. The in-memory count and the badge are not
 * touched here.
 */
package com.talvaza.commerce.brand.activity;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class WishListErrorListener implements Response.ErrorListener {
    final BrandProduct brandProduct;

    WishListErrorListener(BrandProduct brandProduct) {
        this.brandProduct = brandProduct;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        SharedPreferences sharedpreferences = brandProduct.getSharedPreferences("WishListPreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.clear();
        editor.commit();
    }
}
