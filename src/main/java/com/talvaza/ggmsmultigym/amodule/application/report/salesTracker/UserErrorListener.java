package com.talvaza.ggmsmultigym.amodule.application.report.salesTracker;

import com.google.android.material.snackbar.Snackbar;

/**
 * Dismisses the progress dialog from loadUsers and adds a "" placeholder that
 * UserSelectionListener never loads for.
 */
class UserErrorListener implements c.b.a.t.a_2 {
    final SalesTrackerAct act;

    UserErrorListener(SalesTrackerAct instance) {
        act = instance;
    }

    @Override
    public void a(c.b.a.y ae) {
        act.progressDialog.dismiss();
        act.userIds.add("");
        act.userNames.add("Select User");
        Snackbar.a(act.rootLayout, "Users Not Found!!", 0).m();
    }
}
