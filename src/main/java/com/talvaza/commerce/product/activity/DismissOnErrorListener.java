package com.talvaza.commerce.product.activity;

class DismissOnErrorListener implements c.b.a.t.a_2 {
    final DisplayProduct product;

    DismissOnErrorListener(DisplayProduct product) {
        this.product = product;
    }

    /**
     * Only closes the loading dialog; the error argument is never read.
     */
    public void a(c.b.a.y error) {
        product.loadingDialog.dismiss();
    }
}
