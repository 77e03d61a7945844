/*
 * Handles a failed trainer-list request by closing the progress dialog and showing "No Data Found"
 * with type "e". The spinner gets no adapter in this case, so no trainer can be picked and no PT
 * report can be requested.
 */
package com.talvaza.ggms.amodule.application.report.trainerptReport.activity;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class TrainerListErrorListener implements Response.ErrorListener {
    final TrainerPtReport report;
    final ProgressDialog dialog;

    TrainerListErrorListener(TrainerPtReport report, ProgressDialog progress){
        this.report = report;
        this.dialog = progress;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Closes the dialog that loadTrainers opened.
        dialog.dismiss();
        AddMember.showMessage(report,"No Data Found","e");
    }
}
