/*
 * On a failed AddPayment request, hides the progress bar it was given and does nothing else, so
 * the error itself is not shown to the user.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;
import android.widget.ProgressBar;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class HideProgressErrorListener implements Response.ErrorListener {
    final ProgressBar progressBar;
    final AddPayment paymentScreen;

    HideProgressErrorListener(AddPayment paymentScreen, ProgressBar progressBar) {
        this.paymentScreen = paymentScreen;
        this.progressBar = progressBar;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        progressBar.setVisibility(View.GONE);
    }
}
