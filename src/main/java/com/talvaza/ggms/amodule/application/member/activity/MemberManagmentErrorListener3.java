package com.talvaza.ggms.amodule.application.member.activity;

class MemberManagmentErrorListener3
    implements c.b.a.t.a_2
{

    final MemberManagment memberManagment;

    MemberManagmentErrorListener3(MemberManagment membermanagment)
    {
        memberManagment = membermanagment;
    }

    @Override
    public void a(c.b.a.y volleyerror)
    {
        memberManagment.progressDialog.dismiss();
    }
}
