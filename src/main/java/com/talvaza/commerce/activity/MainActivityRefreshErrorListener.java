/*
 * When the request fails, brands are still loaded. The loading chain continues just as
 * CategoryListResponse continues it after a successful category response.
 */
package com.talvaza.commerce.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MainActivityRefreshErrorListener implements Response.ErrorListener {
    final MainActivity activity;

    MainActivityRefreshErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.loadBrands();
    }
}
