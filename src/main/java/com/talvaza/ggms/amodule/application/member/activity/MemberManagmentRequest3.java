package com.talvaza.ggms.amodule.application.member.activity;

/**
 * Adds only a reference to MemberManagment; all other behaviour comes from the superclass.
 */
class MemberManagmentRequest3 extends c.b.a.a.u {
     final MemberManagment owner;

    MemberManagmentRequest3(MemberManagment owner, int method, String url, c.b.a.t.b_2 listener, c.b.a.t.a_2 errorListener)
    {
        super(method, url, listener, errorListener);
        this.owner = owner;
    }


}
