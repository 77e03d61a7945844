package com.talvaza.ggms.amodule.application.usermgt.activity;

import c.b.a.t;
import c.b.a.y;

class DeleteUserErrorListener implements t.a_2 {
    final UserManagment activity;

    DeleteUserErrorListener(UserManagment userManagment) {
        this.activity = userManagment;
    }

    /**
     * Only closes the progress dialog. A failed delete shows no message and triggers no reload.
     */
    @Override
    public void a(y volleyError) {
        this.activity.progressDialog.dismiss();
    }
}
