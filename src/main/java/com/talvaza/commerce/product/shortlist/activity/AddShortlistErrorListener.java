package com.talvaza.commerce.product.shortlist.activity;

import c.b.a.t;
import c.b.a.y;

/**
 * Dismisses the dialog only; the user sees no message on failure.
 */
class AddShortlistErrorListener implements t.a_2 {
    final ShortlistedProduct product;

    AddShortlistErrorListener(ShortlistedProduct product) {
        this.product = product;
    }

    @Override
    public void a(y error) {
        this.product.progressDialog.dismiss();
    }
}
