package com.talvaza.ggmsmultigym.umodule.activity;

/**
 * Error response listener that dismisses progress dialog
 */
class ErrorDismissListener implements c.b.a.t.a_2 {
    final UserProfile userProfile;

    ErrorDismissListener(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    /**
     * Any request error only closes the progress dialog and shows no message.
     */
    @Override
    public void a(c.b.a.y error) {
        this.userProfile.progressDialog.dismiss();
    }
}
