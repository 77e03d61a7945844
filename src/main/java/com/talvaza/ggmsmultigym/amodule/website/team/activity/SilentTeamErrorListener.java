package com.talvaza.ggmsmultigym.amodule.website.team.activity;

import c.b.a.t;
import c.b.a.y;

class SilentTeamErrorListener implements t.a_2 {

    final ManageTeamActivity activity;

    SilentTeamErrorListener(ManageTeamActivity activity) {
        this.activity = activity;

    }

    /**
     * Errors are dropped. No dialog is dismissed and nothing is shown.
     */
    @Override
    public void a(y error) {
    }
}
