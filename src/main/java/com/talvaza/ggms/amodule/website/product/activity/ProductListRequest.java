package com.talvaza.ggms.amodule.website.product.activity;

/**
 * Overrides nothing, so everything beyond the activity reference comes from c.b.a.a.u.
 */
class ProductListRequest extends c.b.a.a.u {

    final ManageProductActivity activity;

    ProductListRequest(ManageProductActivity activity, int method, String url, c.b.a.t.b_2 responseListener, c.b.a.t.a_2 errorListener) {
        super(method, url, responseListener, errorListener);
        this.activity = activity;
    }
}
