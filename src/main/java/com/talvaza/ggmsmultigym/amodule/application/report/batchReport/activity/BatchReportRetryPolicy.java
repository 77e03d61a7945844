package com.talvaza.ggmsmultigym.amodule.application.report.batchReport.activity;

import c.b.a.v;
import c.b.a.y;

/**
 * Passed with the member request. a() and b() return the same constant, and a(y) does nothing.
 */
class BatchReportRetryPolicy implements v {

    final BatchReport report;

    BatchReportRetryPolicy(BatchReport report) {
        this.report = report;
    }

    // timeout
    @Override
    public int a() {
        return 500000;
    }

    // retry count
    @Override
    public int b() {
        return 500000;
    }

    @Override
    public void a(y error) throws y {
        // No retry implementation
    }
}
