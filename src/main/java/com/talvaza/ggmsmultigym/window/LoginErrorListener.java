package com.talvaza.ggmsmultigym.window;

import c.b.a.t;
import c.b.a.y;

import com.google.android.material.snackbar.Snackbar;

class LoginErrorListener implements t.a_2 {
    final Login login;

    LoginErrorListener(Login login) {
        this.login = login;
    }

    @Override
    public void a(y error) {
        login.progressDialog.dismiss();
        String message = "Server Error!!! " + error.getMessage();
        Snackbar.make(login.mainLayout, message, 0).m();
    }
}
