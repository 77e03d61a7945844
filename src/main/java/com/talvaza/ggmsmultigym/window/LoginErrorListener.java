package com.talvaza.ggmsmultigym.window;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.google.android.material.snackbar.Snackbar;

class LoginErrorListener implements Response.ErrorListener {
    final Login login;

    LoginErrorListener(Login login) {
        this.login = login;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        login.progressDialog.dismiss();
        String message = "Server Error!!! " + error.getMessage();
        Snackbar.make(login.mainLayout, message, 0).show();
    }
}
