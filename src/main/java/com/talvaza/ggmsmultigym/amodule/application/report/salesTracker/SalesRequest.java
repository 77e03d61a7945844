package com.talvaza.ggmsmultigym.amodule.application.report.salesTracker;

/**
 * Keeps the activity reference and passes every other argument unchanged to the superclass.
 */
class SalesRequest extends c.b.a.a.u {
    final SalesTrackerAct activity;

    SalesRequest(SalesTrackerAct out, int i, String s, c.b.a.t.b_2<String> t, c.b.a.t.a_2 ee) {
        super(i, s, t, ee);
        activity = out;


    }
}
