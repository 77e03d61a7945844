package com.talvaza.commerce.activity;

/**
 * Errors from this request are deliberately dropped.
 */
class SilentErrorListener implements c.b.a.t.a_2 {
    final MainActivity activity;

    SilentErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.b.a.y error) {
    }
}
