package com.talvaza.ggmsmultigym.amodule.application.cylero.activity;

import c.b.a.t;
import c.b.a.y;

class DeleteErrorListener implements t.a_2 {
    final ManageCyleRo owner;
    DeleteErrorListener(ManageCyleRo o) {
        owner = o;
    }
    /**
     * A failed request only closes the dialog and leaves the list as it was.
     */
    @Override
    public void a(y error) {
        owner.progressDialog.dismiss();
    }

}
