/*
 * When the login request fails for any reason, closes the progress dialog and shows a fixed server
 * error message in a long Snackbar.
 */
package com.talvaza.ggms.window;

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
        Snackbar.make(login.rootLayout, "Server Error!!! Please Contact to your Admin.", Snackbar.LENGTH_LONG).show();
    }
}
