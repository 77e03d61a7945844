/*
 * Handles a failed login POST from Volley by closing the Login screen's progress dialog and
 * showing the error's message in a long Snackbar on its root layout.
 */
package com.talvaza.ggms.window;

import com.google.android.material.snackbar.Snackbar;

class LoginPostErrorListener implements com.android.volley.Response.ErrorListener {
    final Login login;
    LoginPostErrorListener(Login i){
        login=i;
    }
    @Override
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
        login.progressDialog.dismiss();
        Snackbar.make(login.rootLayout, "Server Error!!! "+volleyError.getMessage(), Snackbar.LENGTH_LONG).show();
    }
}
