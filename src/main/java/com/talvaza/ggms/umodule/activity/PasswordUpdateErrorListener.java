package com.talvaza.ggms.umodule.activity;

class PasswordUpdateErrorListener implements c.b.a.t.a_2
{
    final UserProfile profile;

    PasswordUpdateErrorListener(UserProfile profile)
    {
        this.profile = profile;
    }

    @Override
    public void a(c.b.a.y error)
    {
        profile.progressDialog.dismiss();
    }
}
