/*
 * Handles a failed PT report request by closing the progress dialog and showing "No Data Found"
 * with type "e". The list keeps the empty adapter that TrainerSpinnerListener set before the
 * request.
 */
package com.talvaza.ggms.amodule.application.report.trainerptReport.activity;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class PtReportErrorListener implements Response.ErrorListener {
    final TrainerPtReport report;
    final ProgressDialog dialog;

    PtReportErrorListener(TrainerPtReport report, ProgressDialog progress){
        this.report = report;
        this.dialog = progress;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Closes the same dialog that loadPtReport opened for this request.
        dialog.dismiss();
        AddMember.showMessage(report,"No Data Found","e");
    }
}
