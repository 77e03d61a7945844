package com.talvaza.ggmsmultigym.amodule.website.brand.activity;

/**
 * Unlike BrandUpdateRequest it does not override j(), so it adds no form map of its own.
 */
class BrandDeleteRequest
        extends c.b.a.a.u {
    final ManageBrandActivity activity;

    BrandDeleteRequest(ManageBrandActivity activity, int paramInt, String paramString, c.b.a.t.b_2<String> paramResponseListener, c.b.a.t.a_2 paramErrorListener) {
        super(paramInt, paramString, paramResponseListener, paramErrorListener);
        this.activity = activity;
    }
}
