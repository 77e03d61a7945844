package com.talvaza.ggms.window;

import com.google.android.material.snackbar.Snackbar;

/**
 * On request failure, closes the progress dialog and shows the failure message on the login
 * layout.
 */
class LoginErrorListener2 implements c.b.a.t.a_2 {
    final Login login;
    LoginErrorListener2(Login i){
        login=i;
    }
    @Override
    public void a(c.b.a.y volleyError) {
        login.progressDialog.dismiss();
        Snackbar.a(login.rootLayout, "Server Error!!! "+volleyError.getMessage(), Snackbar.LENGTH_LONG).m();
    }
}
