package com.talvaza.ggms.amodule.application.member.activity;

/**
 * Keeps only a reference to AddMember; its a method changes no screen state.
 */
class AddMemberErrorListener3 implements c.b.a.t.a_2 {
    final AddMember member;

    AddMemberErrorListener3(AddMember addmember)
    {
        this.member = addmember;
    }

    public void a(c.b.a.y volleyerror)
    {
        // Request errors are ignored
    }
}
