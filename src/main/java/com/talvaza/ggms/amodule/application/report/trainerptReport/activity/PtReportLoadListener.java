/*
 * Turns the PT report JSON array for one trainer into TrainerReportItem rows. It closes the
 * progress dialog, appends each parsed element to report.ptReports, which loadPtReport replaced
 * with an empty list just before, then attaches a new TrainerReportAdapter over that list.
 */
package com.talvaza.ggms.amodule.application.report.trainerptReport.activity;

import android.app.ProgressDialog;

import app.trainer.report.TrainerReportAdapter;
import app.trainer.report.TrainerReportItem;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PtReportLoadListener implements Response.Listener<JSONArray> {
    final TrainerPtReport report;
    final ProgressDialog dialog;

    PtReportLoadListener(TrainerPtReport report, ProgressDialog progress){
        this.report = report;
        this.dialog = progress;
    }

    @Override
    public void onResponse(JSONArray response) {
        // The dialog closes before parsing, so it goes away even when the array is empty.
        dialog.dismiss();
        for(int i = 0; i < response.length(); i++) {
            TrainerReportItem item = new TrainerReportItem();
            try {
                JSONObject obj = response.getJSONObject(i);
                item.setMemberName(obj.getString("member_name"));
                item.setMemberId(obj.getString("member_id"));
                item.setPlanName(obj.getString("plan_name"));
                item.setPlanStartDate(obj.getString("plan_start_date"));
                item.setPlanExpiryDate(obj.getString("plan_expiry_date"));
                // Reached only when all five keys were read; a missing key throws first and drops
                // just that element.
                report.ptReports.add(item);
            } catch(JSONException e) {
                    e.printStackTrace();
            }
        }
        // Building the adapter after the loop shows every parsed row at once.
        report.adapter = new TrainerReportAdapter(report.reportList, report.ptReports);
        report.reportList.setAdapter(report.adapter);
    }
}
