package com.talvaza.ggms.amodule.application.report.batchReport.activity;

import c.b.a.v;
import c.b.a.y;

/**
 * Both getters return the fixed 500000000. The error hook is empty, so it never rethrows.
 */
class BatchListRetryPolicy implements v {
    final BatchReport report;

    @Override
    public int a() {
        return 500000000;
    }

    @Override
    public void a(y volleyerror) throws y {
    }

    @Override
    public int b() {
        return 500000000;
    }

    BatchListRetryPolicy(BatchReport batchreport) {
        report = batchreport;
    }
}
