package com.talvaza.ggmsmultigym.amodule.application.member.activity;

class MemberManagmentErrorListener implements c.b.a.t.a_2 {
    final MemberManagment memberManagment; MemberManagmentErrorListener(MemberManagment memberManagment) { this.memberManagment = memberManagment; }

    /**
     * Only closes the progress dialog; the error is not shown.
     */
    @Override public void a(c.b.a.y error) { memberManagment.progressDialog.dismiss(); }
}
