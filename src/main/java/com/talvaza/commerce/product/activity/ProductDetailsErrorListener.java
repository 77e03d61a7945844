package com.talvaza.commerce.product.activity;

class ProductDetailsErrorListener implements c.b.a.t.a_2 {
    final DisplayProduct product;

    ProductDetailsErrorListener(DisplayProduct product) {
        this.product = product;
    }

    /**
     * Closes the progress dialog; nothing else changes on failure.
     */
    public void a(c.b.a.y error) {
        product.progressDialog.dismiss();
    }
}
