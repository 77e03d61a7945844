/*
 * Handles a failed add-plan request by closing the progress dialog shown while it ran; the error
 * itself is never shown to the user.
 */
package com.talvaza.ggms.umodule.gympack.activity;

import android.app.ProgressDialog;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

class AddPlanErrorListener implements ErrorListener {

        final GymPlan plan;
        final ProgressDialog progressDialog;
        AddPlanErrorListener(GymPlan plan, ProgressDialog progressDialog) {
            this.plan=plan;
            this.progressDialog=progressDialog;
        }

        @Override
        public void onErrorResponse(VolleyError volleyError) {
            progressDialog.dismiss();
        }
    }
