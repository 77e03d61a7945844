package com.talvaza.commerce.window;

import androidx.appcompat.app.n;

import c.b.a.t;
import c.b.a.y;
import c.c.a.i_2;

class RegisterErrorListener implements t.a_2 {
    final appRegister registerActivity;

    RegisterErrorListener(appRegister activity) {
        this.registerActivity = activity;
    }

    /**
     * Every failure, whatever its cause, gets the same conn_data message; the error details are
     * not shown.
     */
    @Override
    public void a(y error) {
        registerActivity.progressDialog.dismiss();
        n.a_2 alert = new n.a_2(registerActivity);
        alert.a(false);
        alert.a(i_2.conn_data);
        alert.b(registerActivity.getString(i_2.ok), new ErrorDialogDismissListener(this));
        alert.a().show();
    }
}
