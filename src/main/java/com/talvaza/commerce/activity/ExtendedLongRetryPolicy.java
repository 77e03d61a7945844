package com.talvaza.commerce.activity;

/**
 * Both getters return the same constant as LongRetryPolicy, ten times ExtendedShortRetryPolicy.
 */
class ExtendedLongRetryPolicy implements c.b.a.v {
    final MainActivity activity;

    ExtendedLongRetryPolicy(MainActivity activity) {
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
