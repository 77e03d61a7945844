package com.talvaza.ggms.amodule.website.brand.activity;

import c.b.a.y;

class AddBrandErrorListener implements c.b.a.t.a_2 {

    final AddBrandActivity activity;

    AddBrandErrorListener(AddBrandActivity activity) {
        this.activity = activity;
    }

    /**
     * This only closes the progress dialog; no message is shown on failure.
     */
    @Override
    public void a(y error) {
        activity.progressDialog.dismiss();
    }
}
