package com.talvaza.ggms.amodule.application.member.activity;

/**
 * Closes the progress dialog so it does not stay on screen after a().
 */
class AddMemberDismissCallback implements c.b.a.t.a_2 {
   final AddMember owner;
   AddMemberDismissCallback(AddMember owner) {
        this.owner=owner;
    }
    @Override
    public void a(c.b.a.y error) {
        owner.progressDialog.dismiss();
    }
}
