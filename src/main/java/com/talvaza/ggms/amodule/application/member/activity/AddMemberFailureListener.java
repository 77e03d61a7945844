package com.talvaza.ggms.amodule.application.member.activity;

import com.google.android.material.snackbar.Snackbar;

class AddMemberFailureListener implements c.b.a.t.a_2 {

    final AddMember addMember;

    AddMemberFailureListener(AddMember addmember)
    {
        addMember = addmember;
    }

    @Override
    public void a(c.b.a.y error)
    {
        addMember.progressDialog.dismiss();
        // -2 is Snackbar.LENGTH_INDEFINITE, so the Reload action stays available until it is used.
        Snackbar snackbar = Snackbar.make(addMember.rootLayout, "Something Went Wrong!", -2);
        // The snackbar is handed to its own action listener so it can be closed on reload.
        snackbar.setAction("Reload", new SnackbarReloadListener(this, snackbar));
        snackbar.m();
    }
}
