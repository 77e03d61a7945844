package com.talvaza.ggmsmultigym.amodule.application.report.salesTracker;

import com.google.android.material.snackbar.Snackbar;

/**
 * On failure this adds the "" placeholder and reports it. No spinner adapter is set here.
 */
class BranchErrorListener implements c.b.a.t.a_2 {
    final SalesTrackerAct act;

    BranchErrorListener(SalesTrackerAct instance) {
        act = instance;
    }

    @Override
    public void a(c.b.a.y ae) {
        act.branchIds.add("");
        act.branchNames.add("Select Gym");
        Snackbar.a(act.rootLayout, "Organisation Not Found!!", 0).m();
    }
}
