package com.talvaza.ggmsmultigym.amodule.application.member.activity;

/**
 * On failure this only closes the progress dialog. The error itself is ignored.
 */
class MemberManagmentFetchErrorListener implements c.b.a.t.a_2 {

    MemberManagment managment;

    MemberManagmentFetchErrorListener(MemberManagment param)
    {
        managment = param;
    }

    @Override
    public void a(c.b.a.y error) {
        managment.progressDialog.dismiss();
    }
}
