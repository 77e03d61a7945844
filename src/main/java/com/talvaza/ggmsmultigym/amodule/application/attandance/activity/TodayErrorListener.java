/*
 * Volley error callback for today's attendance request. It dismisses the AttandanceToday progress
 * dialog, hides the recycler and shows the not-found text instead.
 */
package com.talvaza.ggmsmultigym.amodule.application.attandance.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class TodayErrorListener implements Response.ErrorListener {
    final AttandanceToday today;

    TodayErrorListener(AttandanceToday today) {
        this.today = today;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.today.progressDialog.dismiss();
        this.today.recycler.setVisibility(View.GONE);
        this.today.notFoundText.setVisibility(View.VISIBLE);
    }
}
