/*
 * Volley error handler that only hides the progress bar it was given and leaves any list or error
 * views as they were; the TrainerHome it holds is not used here.
 */
package com.talvaza.ggms.umodule.activity;

import android.view.View;
import android.widget.ProgressBar;

import com.android.volley.VolleyError;

class ProgressErrorListener implements com.android.volley.Response.ErrorListener {
    final ProgressBar progressBar;
    final TrainerHome home;

	ProgressErrorListener(TrainerHome trHome, ProgressBar progressBar) {
		this.home = trHome;
        this.progressBar = progressBar;
	}

	@Override
	public void onErrorResponse(VolleyError volleyError) {
		this.progressBar.setVisibility(View.GONE);
	}
}
