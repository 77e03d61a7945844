/*
 * Volley error callback for the gym list request. It dismisses the progress dialog, then shows the
 * no-internet dialog when no connection is active and a fixed server-error dialog otherwise.
 */
package com.talvaza.ggms.amodule.application.gym.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class GymsErrorListener implements Response.ErrorListener {
    final ManageGym gym;

    GymsErrorListener(final ManageGym gym) {
        this.gym = gym;
    }

    // Response when there's a network error or server error
    @Override
    public void onErrorResponse(VolleyError error) {
        gym.progressDialog.dismiss();
        if (!gym.isNetworkAvailable()) {
            gym.showNoInternetDialog();
        } else {
            gym.showErrorDialog("Server Error!!! Please Contact to your Admin.");
        }

    }
}
