package com.talvaza.commerce.product.activity;

class ProductLoadErrorListener implements c.b.a.t.a_2 {
    final DisplayProduct product;

    ProductLoadErrorListener(DisplayProduct product) {
        this.product = product;
    }

    /**
     * Only dismisses the progress dialog; the error is not shown.
     */
    public void a(c.b.a.y error) {
        product.progressDialog.dismiss();
    }
}
