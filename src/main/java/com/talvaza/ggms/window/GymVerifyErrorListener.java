/*
 * On a failed gym verification request, closes the progress dialog, then shows a no-internet
 * dialog when the network is down, or a server error dialog otherwise.
 */
package com.talvaza.ggms.window;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class GymVerifyErrorListener implements Response.ErrorListener {

    final Login login;

    GymVerifyErrorListener(Login login) {
        this.login = login;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        login.progressDialog.dismiss();
        if (!login.isNetworkAvailable()) {
            login.showNoInternetDialog();
        } else {
            login.showErrorDialog("Server Error!!! Please Contact to your Admin.");
        }
    }
}
