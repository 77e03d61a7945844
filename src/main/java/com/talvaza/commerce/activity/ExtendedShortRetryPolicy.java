package com.talvaza.commerce.activity;

/**
 * Both getters return the same constant as ShortRetryPolicy, one tenth of ExtendedLongRetryPolicy.
 */
class ExtendedShortRetryPolicy implements c.b.a.v {
    final MainActivity activity;

    ExtendedShortRetryPolicy(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public int a() {
        return 50000;
    }

    @Override
    public int b() {
        return 50000;
    }

    @Override
    public void a(c.b.a.y error) throws c.b.a.y {
    }
}
