package com.talvaza.ggms.amodule.application.measurement.activity;

import c.b.a.y;

/**
 * On failure it only closes the dialog. The spinner gets no adapter.
 */
class MemberListErrorListener implements c.b.a.t.a_2 {
    final AddMeasurement owner;

    MemberListErrorListener(AddMeasurement owner) {
        this.owner = owner;
    }

    @Override
    public void a(y error) {
        owner.progressDialog.dismiss();
    }
}
