package com.talvaza.commerce.activity;

/**
 * Both getters return the same constant, ten times the ShortRetryPolicy value.
 */
class LongRetryPolicy implements c.b.a.v {
    final MainActivity activity;

    LongRetryPolicy(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public int a() {
        return 500000;
    }

    @Override
    public int b() {
        return 500000;
    }

    @Override
    public void a(c.b.a.y error) throws c.b.a.y {
    }
}
