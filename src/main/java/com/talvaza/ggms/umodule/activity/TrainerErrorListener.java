/*
 * Volley error handler for TrainerHome that hides the progress bar and attendance list, shows the
 * not-found text, then shows TrainerHome's network snackbar.
 */
package com.talvaza.ggms.umodule.activity;

import android.view.View;

import com.android.volley.VolleyError;

class TrainerErrorListener implements com.android.volley.Response.ErrorListener {
    final TrainerHome home;

    TrainerErrorListener(TrainerHome trHome) {
        this.home = trHome;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        this.home.progressBar.setVisibility(View.GONE);
        this.home.attendanceList.setVisibility(View.GONE);
        this.home.notFoundText.setVisibility(View.VISIBLE);
        this.home.showNetworkSnackbar();
    }
}
