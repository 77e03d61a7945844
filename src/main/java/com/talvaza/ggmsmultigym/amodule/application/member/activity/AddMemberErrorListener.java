package com.talvaza.ggmsmultigym.amodule.application.member.activity;

class AddMemberErrorListener implements c.b.a.t.a_2 {
    final AddMember addMember; AddMemberErrorListener(AddMember addMember) { this.addMember = addMember; }

    /**
     * Only closes the progress dialog; the error is not shown.
     */
    @Override public void a(c.b.a.y error) { addMember.progressDialog.dismiss(); }
}
