package com.talvaza.ggmsmultigym.amodule.application.usermgt.activity;

class DeleteUserErrorListener implements c.b.a.t.a_2 {
    final UserManagment management;

    DeleteUserErrorListener(UserManagment managment) {
        management = managment;
    }

    @Override
    public void a(c.b.a.y volleyError) {
        // Only closes the dialog; no message is shown on failure.
        management.progressDialog.dismiss();
    }
}
