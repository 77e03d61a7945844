package com.talvaza.ggmsmultigym.amodule.application.cylero.activity;

import c.b.a.t;
import c.b.a.y;

class UpdateCyleRoErrorListener implements t.a_2 {
    final AddCyleRo owner;

    UpdateCyleRoErrorListener(AddCyleRo o) {
        this.owner = o;
    }

    /**
     * A failed request only closes the dialog, and the form keeps its edits for another try.
     */
    @Override
    public void a(y error) {
        owner.progressDialog.dismiss();
    }

}
