package com.talvaza.commerce.activity;

import c.b.a.t;
import c.b.a.y;

/**
 * On any error, calls loadCategories on the activity.
 */
class ErrorRetryListener implements t.a_2 {
    final MainActivity this$0;

    ErrorRetryListener(MainActivity mainActivity) {
        this.this$0 = mainActivity;
    }

    @Override
    public void a(y volleyError) {
        this.this$0.loadCategories();
    }
}
