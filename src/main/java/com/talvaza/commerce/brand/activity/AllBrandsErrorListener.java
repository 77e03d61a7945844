package com.talvaza.commerce.brand.activity;

import c.b.a.t;
import c.b.a.y;

/**
 * On any error, only closes the progress dialog; no retry is made.
 */
class AllBrandsErrorListener implements t.a_2 {
    final AllBrands this$0;

    AllBrandsErrorListener(AllBrands allBrands) {
        this.this$0 = allBrands;
    }

    @Override
    public void a(y error) {
        this.this$0.progressDialog.dismiss();
    }
}
