package com.talvaza.commerce.product.activity;

class NoOpErrorListener implements c.b.a.t.a_2 {
    final DisplayProduct product;

    NoOpErrorListener(DisplayProduct product) {
        this.product = product;
    }

    /**
     * Does nothing: a failure leaves the screen unchanged.
     */
    public void a(c.b.a.y error) {
    }
}
