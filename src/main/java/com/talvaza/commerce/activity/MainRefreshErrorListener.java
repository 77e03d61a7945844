package com.talvaza.commerce.activity;

/**
 * Any request failure just calls showContent; the error itself is ignored.
 */
class MainRefreshErrorListener implements c.b.a.t.a_2 {
    final MainActivity activity;

    MainRefreshErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.b.a.y error) {
        activity.showContent();
    }
}
