package com.talvaza.commerce.product.activity;

class LongTimeoutRetryPolicy implements c.b.a.v {
    final DisplayProduct product;

    LongTimeoutRetryPolicy(DisplayProduct product) {
        this.product = product;
    }

    /**
     * Both getters return 500000; the third method ignores its error and never throws.
     */
    public int a() {
        return 500000;
    }

    public int b() {
        return 500000;
    }

    public void a(c.b.a.y error) throws c.b.a.y {
    }
}
