/*
 * Handles a failed update request by closing the progress dialog and showing a long toast asking
 * the user to try again. The screen is not finished, so the form stays open.
 */
package com.talvaza.ggms.amodule.application.measurement.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import android.widget.Toast;

class UpdateErrorListener implements Response.ErrorListener {
    final AddMeasurement activity;


    UpdateErrorListener(AddMeasurement addMeasurement) {
        this.activity = addMeasurement;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Any request failure closes the progress dialog and shows a message.
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Update failed. Please try again.", Toast.LENGTH_LONG).show();

    }
}
