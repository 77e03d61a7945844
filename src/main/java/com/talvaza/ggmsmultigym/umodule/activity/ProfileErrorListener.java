package com.talvaza.ggmsmultigym.umodule.activity;

/**
 * On any request error only the progress dialog is closed. The user gets no message.
 */
class ProfileErrorListener implements c.b.a.t.a_2 {
    final UserProfile userProfile;

    ProfileErrorListener(UserProfile userprofile) {
        this.userProfile = userprofile;
    }

    @Override
    public void a(c.b.a.y volleyerror) {
        userProfile.progressDialog.dismiss();
    }
}
