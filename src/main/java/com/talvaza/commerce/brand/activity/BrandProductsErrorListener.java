package com.talvaza.commerce.brand.activity;

import c.b.a.t;
import c.b.a.y;

/**
 * On any error, only closes the progress dialog; the grid stays empty.
 */
class BrandProductsErrorListener implements t.a_2 {
    final BrandProduct this$0;

    BrandProductsErrorListener(BrandProduct brandProduct) {
        this.this$0 = brandProduct;
    }

    @Override
    public void a(y response) {
        this.this$0.progressDialog.dismiss();
    }
}
