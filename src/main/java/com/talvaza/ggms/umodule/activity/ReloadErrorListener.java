/*
 * Volley error handler that falls back to TrainerHome.initSlider and ignores the error details.
 */
package com.talvaza.ggms.umodule.activity;

import com.android.volley.VolleyError;

class ReloadErrorListener implements com.android.volley.Response.ErrorListener {
    final TrainerHome home;

	ReloadErrorListener(TrainerHome trHome) {
		this.home = trHome;
	}

	@Override
	public void onErrorResponse(VolleyError volleyError) {
		this.home.initSlider();
	}
}
