package com.talvaza.ggms.amodule.application.member.activity;

class AddOnErrorListener2 implements c.b.a.t.a_2 {

    final AddOn outer;

    AddOnErrorListener2(AddOn addOn) {
        outer = addOn;
    }

    /**
     * On error only the wait dialog closes, and the user sees no message.
     */
    @Override
    public void a(c.b.a.y error) {
        outer.progressDialog.dismiss();
    }
}
