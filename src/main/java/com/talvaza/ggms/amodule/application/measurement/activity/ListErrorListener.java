/*
 * Handles a failed list request by closing the progress dialog and showing "No Data Found" through
 * the member screen's shared message helper, with "e" as its type argument.
 */
package com.talvaza.ggms.amodule.application.measurement.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class ListErrorListener implements Response.ErrorListener {
    final ManageMeasurement activity;


    ListErrorListener(ManageMeasurement manageMeasurement) {
        this.activity = manageMeasurement;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // if no measurements found display error message
        activity. progressDialog.dismiss();
        AddMember.showMessage(activity, "No Data Found", "e");
    }
}
