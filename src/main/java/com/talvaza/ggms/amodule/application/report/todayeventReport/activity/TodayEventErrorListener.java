/*
 * Handles a failed today-event request by hiding both the progress bar and the content, then
 * showing "No Data Found" with type "e" through AddMember.showMessage, whatever the error's cause.
 */
package com.talvaza.ggms.amodule.application.report.todayeventReport.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class TodayEventErrorListener implements Response.ErrorListener {
    final TodayEvent event;

    TodayEventErrorListener(TodayEvent event){
        this.event = event;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        event.progressBar.setVisibility(View.GONE);
        event.contentLayout.setVisibility(View.GONE);
        AddMember.showMessage(event,"No Data Found","e");
    }
}
