package com.talvaza.ggms.amodule.application.member.activity;

/**
 * Adds no body override; it only keeps a reference to AddMember.
 */
class AddMemberRequest extends c.b.a.a.u {

    final AddMember addMember;

    AddMemberRequest(AddMember addmember, int i, String s, c.b.a.t.b_2 responselistener, c.b.a.t.a_2 errorlistener)
    {
        super(i, s, responselistener, errorlistener);
        addMember = addmember;
    }
}
