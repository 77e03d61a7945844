package com.talvaza.ggmsmultigym.amodule.application.member.activity;

/**
 * Closes the progress dialog on a failed request. The error itself is dropped and no message is
 * shown.
 */
class AddMemberErrorListener5 implements c.b.a.t.a_2 {
    final AddMember owner;

    AddMemberErrorListener5(AddMember owner) {
        this.owner = owner;
    }

    @Override
    public void a(c.b.a.y error) {
        owner.progressDialog.dismiss();
    }
}
