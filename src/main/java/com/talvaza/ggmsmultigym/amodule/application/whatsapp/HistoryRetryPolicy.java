package com.talvaza.ggmsmultigym.amodule.application.whatsapp;

import c.b.a.v;
import c.b.a.y;

/**
 * Custom retry policy for the SMS history request.
 */
class HistoryRetryPolicy implements v {

    final WhatsAppLog log;

    HistoryRetryPolicy(WhatsAppLog outer) {
        this.log = outer;
    }

    /**
     * a() and b() both return the same fixed 500000.
     */
    @Override
    public int a() {
        return 500000;
    }

    /**
     * The empty body never rethrows the error it receives.
     */
    @Override
    public void a(y volleyError) throws y {
    }

    @Override
    public int b() {
        return 500000;
    }
}
