package com.talvaza.ggms.amodule.application.whatsapp;

import c.b.a.v;
import c.b.a.y;

// Timeout and retry count of 500000; the error is never rethrown
class LongTimeoutRetryPolicy implements v {
    final WhatsAppLog activity;

    LongTimeoutRetryPolicy(WhatsAppLog activity) {
        this.activity = activity;
    }

    /**
     * Holds no state, so every call returns the fixed 500000 on every attempt.
     */
    @Override
    public int a() {
        return 500000;
    }

    @Override
    public int b() {
        return 500000;
    }

    @Override
    public void a(y volleyError) throws y {
    }
}
