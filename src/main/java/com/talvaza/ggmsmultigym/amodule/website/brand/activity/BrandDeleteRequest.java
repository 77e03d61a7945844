package com.talvaza.ggmsmultigym.amodule.website.brand.activity;

/**
 * Unlike BrandUpdateRequest it does not override j(), so it adds no form map of its own.
 */
class BrandDeleteRequest
        extends com.android.volley.toolbox.StringRequest {
    final ManageBrandActivity activity;

    BrandDeleteRequest(ManageBrandActivity activity, int paramInt, String paramString, com.android.volley.Response.Listener<String> paramResponseListener, com.android.volley.Response.ErrorListener paramErrorListener) {
        super(paramInt, paramString, paramResponseListener, paramErrorListener);
        this.activity = activity;
    }
}
