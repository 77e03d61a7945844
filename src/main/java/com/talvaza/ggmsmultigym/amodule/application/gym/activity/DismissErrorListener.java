package com.talvaza.ggmsmultigym.amodule.application.gym.activity;

import c.b.a.y;

/**
 * On a request failure only the progress dialog is closed. No message is shown and the form stays
 * filled in.
 */
class DismissErrorListener implements c.b.a.t.a_2 {
    final OrganizationDetail detail;

    DismissErrorListener(OrganizationDetail detail) {
        this.detail = detail;
    }

    @Override
    public void a(y error) {
        detail.progressDialog.dismiss();
    }
}
