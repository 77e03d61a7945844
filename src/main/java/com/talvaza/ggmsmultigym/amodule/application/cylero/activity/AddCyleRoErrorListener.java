package com.talvaza.ggmsmultigym.amodule.application.cylero.activity;

import c.b.a.t;
import c.b.a.y;

class AddCyleRoErrorListener implements t.a_2 {
    final AddCyleRo owner;
    AddCyleRoErrorListener(AddCyleRo o) {
        owner = o;
    }
    /**
     * A failed request only closes the dialog, and the form keeps its input for another try.
     */
    @Override
    public void a(y error) {
        owner.progressDialog.dismiss();
    }
}
