package com.talvaza.ggmsmultigym.amodule.application.report.batchReport.activity;

import c.b.a.v;
import c.b.a.y;

/**
 * Passed with the batch-list request. a() and b() return the same constant, and a(y) does nothing.
 */
class BatchListRetryPolicy implements v {

    final BatchReport report;

    BatchListRetryPolicy(BatchReport report) {
        this.report = report;
    }

    // timeout
    @Override
    public int a() {
        return 500000000;
    }

    // retry count
    @Override
    public int b() {
        return 500000000;
    }

    @Override
    public void a(y error) throws y {
        // No retry implementation
    }
}
