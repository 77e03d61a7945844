package com.talvaza.ggms.amodule.application.cylero.activity;

import c.b.a.t;
import c.b.a.y;

/**
 * Only closes the dialog. The list is left unchanged and no message appears.
 */
class DeleteCyleRoErrorListener implements t.a_2 {
    final ManageCyleRo activity;

    DeleteCyleRoErrorListener(ManageCyleRo activity) {
        this.activity = activity;
    }

    @Override
    public void a(y error) {
        activity.progressDialog.dismiss();
    }
}
