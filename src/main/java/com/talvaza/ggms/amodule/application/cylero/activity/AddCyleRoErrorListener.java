package com.talvaza.ggms.amodule.application.cylero.activity;

import c.b.a.t;
import c.b.a.y;

/**
 * Only closes the dialog. No message is shown, and the form stays filled for a retry.
 */
class AddCyleRoErrorListener implements t.a_2 {
    final AddCyleRo activity;

    AddCyleRoErrorListener(AddCyleRo activity) {
        this.activity = activity;
    }

    @Override
    public void a(y error) {
        activity.progressDialog.dismiss();
    }
}
