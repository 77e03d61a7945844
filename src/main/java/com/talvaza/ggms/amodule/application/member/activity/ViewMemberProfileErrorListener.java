package com.talvaza.ggms.amodule.application.member.activity;

class ViewMemberProfileErrorListener implements c.b.a.t.a_2 {

    final ViewMemberProfile profile;

    ViewMemberProfileErrorListener(ViewMemberProfile viewmemberprofile)
    {
        profile = viewmemberprofile;
    }

    @Override
    public void a(c.b.a.y error)
    {
        profile.loadingDialog.dismiss();
        // 8 is View.GONE; on error, both the bill section and the invoice list are hidden.
        profile.billLayout.setVisibility(8);
        profile.invoiceList.setVisibility(8);
    }
}
