package com.talvaza.ggmsmultigym.amodule.website.brand.activity;

import c.b.a.y;

class AddBrandErrorListener implements c.b.a.t.a_2 {
    final AddBrandActivity activity;

    AddBrandErrorListener(AddBrandActivity activity) {
        this.activity = activity;
    }

    /**
     * Only dismisses the dialog. No message is shown and the form keeps its input.
     */
    @Override
    public void a(y error) {
        activity.progressDialog.dismiss();
    }
}
