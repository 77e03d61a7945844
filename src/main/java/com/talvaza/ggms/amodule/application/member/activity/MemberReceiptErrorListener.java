package com.talvaza.ggms.amodule.application.member.activity;

class MemberReceiptErrorListener implements c.b.a.t.a_2 {
    final MemberReceipt outer;

    MemberReceiptErrorListener(MemberReceipt memberReceipt) {
        outer = memberReceipt;
    }

    /**
     * Closes the wait dialog and shows a generic error without the cause.
     */
    public void a(c.b.a.y error) {
        outer.progressDialog.dismiss();
        AddMember.showMessage(outer, "Something went wrong", "e");
    }
}
