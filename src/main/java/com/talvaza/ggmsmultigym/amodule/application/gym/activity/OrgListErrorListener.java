/*
 * Handles a failed organization list request by hiding the progress bar and showing a short toast
 * through the presenter's context; the recycler view keeps whatever adapter it already had.
 */
package com.talvaza.ggmsmultigym.amodule.application.gym.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.volley.VolleyError;

class OrgListErrorListener implements com.android.volley.Response.ErrorListener {
        final OrgListPresenter outer;
        final ProgressBar progressBar;

    OrgListErrorListener(OrgListPresenter outer, ProgressBar progressBar) {
            this.outer = outer;
            this.progressBar = progressBar;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            progressBar.setVisibility(View.GONE);
            // This listener makes no retry, so another list needs a new loadGyms call.
            Toast.makeText(outer.context, "Something went wrong! Try again", Toast.LENGTH_SHORT).show();
        }
    }
