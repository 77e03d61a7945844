package com.talvaza.commerce.product.shortlist.activity;

import c.b.a.t;
import c.b.a.y;

/**
 * Dismisses the dialog only. The product list stays empty and no adapter is set.
 */
class ShortlistedErrorListener implements t.a_2 {
    final ShortlistedProduct product;

    ShortlistedErrorListener(ShortlistedProduct product) {
        this.product = product;
    }

    @Override
    public void a(y error) {
        this.product.progressDialog.dismiss();
    }
}
