package com.talvaza.ggms.amodule.application.attandance.activity;

import c.b.a.v;
import c.b.a.y;

/**
 * Attached only to the member-list request built in loadList.
 */
class HistoryRetryPolicy implements v {
    final AttandanceHistory history;

    HistoryRetryPolicy(AttandanceHistory history) {
        this.history = history;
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
    public void a(y error) throws y {

    }
}
