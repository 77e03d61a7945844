package com.talvaza.ggms.amodule.application.member.activity;

class MemberManagmentErrorListener4 implements c.b.a.t.a_2 {
    final MemberManagment memberManagment;

    MemberManagmentErrorListener4(MemberManagment memberManagment)
    {
        this.memberManagment = memberManagment;
    }

    public void a(c.b.a.y volleyerror)
    {
        // The loading view is set to GONE before the type "e" message is shown.
        memberManagment.loadingView.setVisibility(8);
        AddMember.showMessage(memberManagment, "Something Went Wrong", "e");
    }
}
