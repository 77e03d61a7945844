/*
 * Error callback for the OTP verification request: it ends the loading state by hiding the
 * progress bar and showing the status view, the same two steps LoginOtpVerifyResponseListener
 * takes first. The error itself is neither displayed nor logged.
 */
package com.talvaza.commerce.window;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class LoginOtpVerifyErrorListener implements Response.ErrorListener {
    final TextView statusView;
    final ProgressBar progressBar;
    final appLogin loginActivity;

    LoginOtpVerifyErrorListener(appLogin activity, ProgressBar progressBar, TextView statusView) {
        loginActivity = activity;
        this.progressBar = progressBar;
        this.statusView = statusView;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        progressBar.setVisibility(View.GONE);
        statusView.setVisibility(View.VISIBLE);
    }
}
