package com.talvaza.ggms.amodule.application.report.batchReport.activity;

import c.b.a.v;
import c.b.a.y;

/**
 * Both getters return the fixed 500000, a thousandth of the batch list value. The error hook never
 * rethrows.
 */
class ReportRetryPolicy implements v {
    final BatchReport report;

    @Override
    public int a() {
        return 500000;
    }

    @Override
    public void a(y volleyerror) throws y {
    }

    @Override
    public int b() {
        return 500000;
    }

    ReportRetryPolicy(BatchReport batchreport) {
        report = batchreport;
    }
}
