package com.talvaza.commerce.activity;

/**
 * Errors from this request are deliberately dropped.
 */
class NoopErrorListener implements c.b.a.t.a_2 {
    final MainActivity activity;

    NoopErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.b.a.y volleyError) {
    }
}
