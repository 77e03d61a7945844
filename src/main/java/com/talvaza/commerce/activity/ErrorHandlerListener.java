package com.talvaza.commerce.activity;

import c.b.a.t;
import c.b.a.y;

/**
 * On any error, calls loadRecommendedProducts on the activity.
 */
class ErrorHandlerListener implements t.a_2 {
    final MainActivity this$0;

    ErrorHandlerListener(MainActivity mainActivity) {
        this.this$0 = mainActivity;
    }

    @Override
    public void a(y volleyError) {
        this.this$0.loadRecommendedProducts();
    }
}
